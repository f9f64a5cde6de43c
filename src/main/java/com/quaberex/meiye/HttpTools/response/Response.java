package com.quaberex.meiye.HttpTools.response;

import com.google.gson.JsonDeserializationContext;
import com.google.gson.JsonDeserializer;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParseException;

import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;

/**
 * The server's reply envelope, read by Gson: {"status": 200, "message": "...", "data": ...}.
 * A status of 200 means success; any other status carries the server's message.
 */
public class Response<T> {

    private int status;
    private String message;
    private T data;

    public int getStatus() {
        return status;
    }

    public String getMessage() {
        return message;
    }

    public T getData() {
        return data;
    }

    /**
     * Reads the envelope (NetWorkManager registers it with Gson). A null or absent data stays
     * null whatever T is; Gson alone rejects a null where T is JsonObject or JsonArray, which a
     * failure envelope such as {"status":404,"message":"...","data":null} has.
     */
    public static class Deserializer implements JsonDeserializer<Response<?>> {
        @Override
        public Response<?> deserialize(JsonElement json, Type typeOfT, JsonDeserializationContext context)
                throws JsonParseException {
            if (!json.isJsonObject()) {
                throw new JsonParseException("Not a response envelope: " + json);
            }
            JsonObject object = json.getAsJsonObject();
            Response<Object> response = new Response<>();
            JsonElement status = object.get("status");
            if (status != null && !status.isJsonNull()) {
                response.status = status.getAsInt();
            }
            JsonElement message = object.get("message");
            if (message != null && !message.isJsonNull()) {
                response.message = message.getAsString();
            }
            JsonElement data = object.get("data");
            if (data != null && !data.isJsonNull()) {
                Type dataType = typeOfT instanceof ParameterizedType
                        ? ((ParameterizedType) typeOfT).getActualTypeArguments()[0] : Object.class;
                response.data = context.deserialize(data, dataType);
            }
            return response;
        }
    }
}
