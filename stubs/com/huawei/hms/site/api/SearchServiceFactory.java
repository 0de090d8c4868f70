// Stand-in for Huawei HMS Site Kit's SearchServiceFactory (com.huawei.hms:site is not served). The API key
// is for Huawei's place server, which is not asked here.
package com.huawei.hms.site.api;

import android.content.Context;

public final class SearchServiceFactory {
    public static SearchService create(Context context, String apiKey) {
        return new SearchService(context.getApplicationContext());
    }
}
