/*
 * Builds one CTApiService when the class is first loaded and hands the same instance to every
 * caller of get(). The Retrofit instance uses the shared backend URL and Gson parsing. Its HTTP
 * client passes 30 seconds to two settings and adds an interceptor that attaches the ID header.
 */
package gr.dorvovik.whatsup.CallingTunes.Services;

import java.io.IOException;
import java.util.concurrent.TimeUnit;

import gr.dorvovik.whatsup.Utils.DisplayUtils;

import k.c0;
import k.e0;
import k.g0;
import k.l0.a;
import k.z;

import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

public class CTRestClient {

    /**
     * Assigned only inside the static initializer, before get() can run.
     */
    private static CTApiService REST_CLIENT;

    static {
        setupRestClient();
    }

    public static CTApiService get() {
        return REST_CLIENT;
    }

    private static void setupRestClient() {
        Retrofit retrofit = new Retrofit.Builder()
                .baseUrl(CTApiConstants.BACKEND_URL)
                .addConverterFactory(getGsonConverter())
                .client(getHttpClientWithPinning()).build();

        // Retrofit generates the implementation of every annotated CTApiService method here.
        REST_CLIENT = retrofit.create(CTApiService.class);
    }

    private static GsonConverterFactory getGsonConverter() {
        return GsonConverterFactory.create();
    }

    private static c0 getHttpClientWithPinning() {

        c0.a client = new c0()
                .z();

        client.L(30, TimeUnit.SECONDS);
        client.e(30, TimeUnit.SECONDS);

        // adds the ID header to every request
        client.a(new z() {
            @Override
            public g0 intercept(z.a chain) throws IOException {

                e0.a newRequest = chain
                        .request()
                        .i();

                // getId() is called on each request rather than cached, so a changed ID reaches
                // every later request.
                newRequest.a("ID", DisplayUtils.getId());

                return chain.a(newRequest.b());
            }
        });

        return client.b();
    }

    private static a getLoggingInterceptor() {
        a interceptor = new a();
        interceptor.c(a.Level.BODY);
        return interceptor;
    }

}
