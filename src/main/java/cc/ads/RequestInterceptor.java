/*
 * OkHttp interceptor, shared through INSTANCE, that rebuilds the chain with the request obtained
 * from call().request(chain). It then continues the rebuilt chain with the chain's current
 * request. It accepts only a RealInterceptorChain; any other chain type fails the cast.
 */
package cc.ads;

import java.io.IOException;

import okhttp3.Interceptor;
import okhttp3.Response;

public final class RequestInterceptor implements Interceptor {
    public static final RequestInterceptor INSTANCE = new RequestInterceptor();

    @Override
    public Response intercept(Interceptor.Chain chain) throws IOException {
        Intrinsics.checkNotNullParameter(chain, "chain");
        RealInterceptorChain realInterceptorChain = (RealInterceptorChain) chain;
        return RealInterceptorChain.copy$default(
                realInterceptorChain, 0, realInterceptorChain.call().request(realInterceptorChain),
                null, 0, 0, 0, 61, null).proceed(realInterceptorChain.request());
    }
}
