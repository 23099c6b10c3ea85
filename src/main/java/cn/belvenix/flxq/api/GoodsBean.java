/*
 * Gson fills these fields from goods.json by field name; MainActivity's exchange popup shows name
 * and money and takes money off the stored coins.
 */
package cn.belvenix.flxq.api;

import java.util.List;

/**
 * The exchange goods, in the shape of res/raw/goods.json.
 */
public class GoodsBean {
    private List<DataDTO> data;

    public List<DataDTO> getData() {
        return data;
    }

    public static class DataDTO {
        private String name;
        private int money;
        private int active;
        private String image;

        public String getName() {
            return name;
        }

        public int getMoney() {
            return money;
        }

        public int getActive() {
            return active;
        }

        public String getImage() {
            return image;
        }
    }
}
