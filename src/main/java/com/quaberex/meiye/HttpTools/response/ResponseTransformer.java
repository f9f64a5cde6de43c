package com.quaberex.meiye.HttpTools.response;

import com.quaberex.meiye.HttpTools.Exception.ApiException;

import io.reactivex.Observable;
import io.reactivex.ObservableSource;
import io.reactivex.ObservableTransformer;
import io.reactivex.functions.Function;

public class ResponseTransformer {

    /**
     * Status 200 emits the envelope's data. Any other status becomes an ApiException with the
     * server's status and message. Transport and parse errors are passed on unchanged, so the
     * presenters report them through onError with their raw message.
     */
    public static <T> ObservableTransformer<Response<T>, T> handleResult() {
        return new ObservableTransformer<Response<T>, T>() {
            @Override
            public ObservableSource<T> apply(Observable<Response<T>> upstream) {
                return upstream.flatMap(new Function<Response<T>, ObservableSource<T>>() {
                    @Override
                    public ObservableSource<T> apply(Response<T> response) throws Exception {
                        if (response.getStatus() == 200) {
                            // A 200 without data fails here (RxJava carries no null), and that
                            // error goes to onError.
                            return Observable.just(response.getData());
                        }
                        return Observable.error(new ApiException(response.getStatus(), response.getMessage()));
                    }
                });
            }
        };
    }
}
