/* Small replacement for the base library's HTTP helper (com.brarefen.common): a real GET, its JSON body parsed by Gson. */
package com.brarefen.common.api;

import com.google.gson.Gson;

import java.io.InputStreamReader;
import java.io.Reader;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;

import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.schedulers.Schedulers;

public class ApiBaseWrapper {
    public Observable<Object> commonRequest_get_object(String url) {
        return Observable.create(emitter -> {
            HttpURLConnection connection = (HttpURLConnection) new URL(url).openConnection();
            try (Reader reader = new InputStreamReader(connection.getInputStream(), StandardCharsets.UTF_8)) {
                emitter.onNext(new Gson().fromJson(reader, Object.class));
                emitter.onComplete();
            } catch (Exception e) {
                // once another request of the same zip has failed, nobody listens any more
                emitter.tryOnError(e);
            } finally {
                connection.disconnect();
            }
        }).subscribeOn(Schedulers.io());
    }
}
