/*
 * Gson fills these fields by reflection from article.json, matching keys to field names; with no
 * setters, the values stay as parsed.
 */
package cn.belvenix.flxq.api;

import java.util.List;

/**
 * The guides list, in the shape of res/raw/article.json.
 */
public class ArticleBean {
    private List<DataDTO> data;

    public List<DataDTO> getData() {
        return data;
    }

    public static class DataDTO {
        /**
         * showGongluePopup matches guides on this; nothing enforces that it is unique.
         */
        private int id;
        private String title;
        private int readNum;
        private String image;
        private String content;

        public int getId() {
            return id;
        }

        public String getTitle() {
            return title;
        }

        public int getReadNum() {
            return readNum;
        }

        public String getImage() {
            return image;
        }

        public String getContent() {
            return content;
        }
    }
}
