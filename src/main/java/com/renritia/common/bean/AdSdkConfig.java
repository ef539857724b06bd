/*
 * Plain holder that Gson fills from the game's JSON config by matching keys to field names, so the
 * JSON uses debug, adParam and snake_case keys under adParam. The getters only read. A key left
 * out of the JSON leaves its String null and debug false.
 */
package com.renritia.common.bean;

/**
 * The game's config, filled by Gson from its JSON.
 */
public class AdSdkConfig {
    private boolean debug;
    private AdParam adParam;

    public boolean getDebug() {
        return debug;
    }

    public AdParam getAdParam() {
        return adParam;
    }

    public static class AdParam {
        private String app_id;
        private String app_key;
        private String splash_code;
        private String banner_code;
        private String insert_code;
        private String reward_code;

        public String getApp_id() {
            return app_id;
        }

        public String getApp_key() {
            return app_key;
        }

        public String getSplash_code() {
            return splash_code;
        }

        public String getBanner_code() {
            return banner_code;
        }

        public String getInsert_code() {
            return insert_code;
        }

        public String getReward_code() {
            return reward_code;
        }
    }
}
