package cn.belvenix.flxq.api;

/**
 * The logged-in user, stored as JSON under "userData".
 */
public class UserBean {

    public static class DataDTO {
        private String nickname;

        public void setNickname(String nickname) {
            this.nickname = nickname;
        }
    }
}
