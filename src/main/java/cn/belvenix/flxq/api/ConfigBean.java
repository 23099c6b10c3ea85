package cn.belvenix.flxq.api;

import java.util.List;

/**
 * The app's config, in the shape of res/raw/config.json: the ad switch and the games.
 */
public class ConfigBean {
    private boolean status;
    private List<DataDTO> data;

    public boolean isStatus() {
        return status;
    }

    public List<DataDTO> getData() {
        return data;
    }

    public static class DataDTO {
        private String image;
        private String value;

        public String getImage() {
            return image;
        }

        public String getValue() {
            return value;
        }
    }
}
