package gr.dorvovik.whatsup.models.configurationmodels;

/**
 * Holds separate downtime windows for the app, evdaRen, the store and topUp. Any of them may stay
 * null when it is never assigned, so callers must check for null before reading a window.
 */
public class DownTimeMainModel {

    private DownTimeInfoModel app;
    private DownTimeInfoModel evdaRen;
    private DownTimeInfoModel store;
    private DownTimeInfoModel topUp;

    public DownTimeInfoModel getApp() {
        return app;
    }

    public DownTimeInfoModel getEvdaRen() {
        return evdaRen;
    }

    public DownTimeInfoModel getStore() {
        return store;
    }

    public DownTimeInfoModel getTopUp() {
        return topUp;
    }

    public void setApp(DownTimeInfoModel app) {
        this.app = app;
    }

    public void setEvdaRen(DownTimeInfoModel evdaRen) {
        this.evdaRen = evdaRen;
    }

    public void setStore(DownTimeInfoModel store) {
        this.store = store;
    }

    public void setTopUp(DownTimeInfoModel topUp) {
        this.topUp = topUp;
    }
}
