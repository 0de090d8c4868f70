/*
 * Gson-mapped reply for one game. The outer class adds a single nested data object to the
 * ApiEvdaRenBaseResponse fields. The inner class binds each JSON key through @SerializedName to a
 * field with a plain getter and setter.
 */
package gr.dorvovik.whatsup.Services.ApiEvdaRenResponse;

import com.google.gson.annotations.SerializedName;

public class ApiEvdaRenGameDetailsResponse extends ApiEvdaRenBaseResponse {
    /**
     * No annotation, so Gson matches this by its field name; it stays null when the reply has no
     * such object.
     */
    private ApiEvdaRenGameDetailsResponseData response;

    public ApiEvdaRenGameDetailsResponseData getResponse() {
        return response;
    }

    public void setResponse(ApiEvdaRenGameDetailsResponseData response) {
        this.response = response;
    }

    /**
     * A non-static inner class, so code that builds one directly needs an enclosing instance,
     * written as outer.new ApiEvdaRenGameDetailsResponseData().
     */
    public class ApiEvdaRenGameDetailsResponseData{
        @SerializedName("after_game")
        private String afterGame;
        /**
         * game_level, id and sharing bind to int fields, so a reply that omits them leaves 0
         * rather than null.
         */
        @SerializedName("game_level")
        private int gameLevel;
        @SerializedName("id")
        private int id;
        /**
         * bigphoto is the same key that ApiEvdaRenPrizeModel binds to its bigPhoto field.
         */
        @SerializedName("bigphoto")
        private String imagePath;
        @SerializedName("pre_game")
        private String preGame;
        @SerializedName("set_only_game")
        private String setOnlyGame;
        @SerializedName("sharing")
        private int sharing;
        @SerializedName("title")
        private String title;

        public String getAfterGame() {
            return afterGame;
        }

        public int getGameLevel() {
            return gameLevel;
        }

        public int getId() {
            return id;
        }

        public String getImagePath() {
            return imagePath;
        }

        public String getPreGame() {
            return preGame;
        }

        public String getSetOnlyGame() {
            return setOnlyGame;
        }

        public int getSharing() {
            return sharing;
        }

        public String getTitle() {
            return title;
        }

        public void setAfterGame(String afterGame) {
            this.afterGame = afterGame;
        }

        public void setGameLevel(int gameLevel) {
            this.gameLevel = gameLevel;
        }

        public void setId(int id) {
            this.id = id;
        }

        public void setImagePath(String imagePath) {
            this.imagePath = imagePath;
        }

        public void setPreGame(String preGame) {
            this.preGame = preGame;
        }

        public void setSetOnlyGame(String setOnlyGame) {
            this.setOnlyGame = setOnlyGame;
        }

        public void setSharing(int sharing) {
            this.sharing = sharing;
        }

        public void setTitle(String title) {
            this.title = title;
        }
    }
}
