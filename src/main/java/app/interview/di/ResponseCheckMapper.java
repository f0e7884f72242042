/*
 * A stateless singleton Func1 that runs ApplicationRepository.checkResponse on each Retrofit
 * Response and, if that call returns normally, emits the same response unchanged.
 */
package app.interview.di;

import rx.functions.Func1;

import retrofit2.Response;

public final class ResponseCheckMapper implements Func1 {
    public static final ResponseCheckMapper INSTANCE = new ResponseCheckMapper();

    private ResponseCheckMapper() {
    }

    @Override
    public final Object call(Object obj) {
        Response response = (Response) obj;
        ApplicationRepository.checkResponse(response);
        return response;
    }
}
