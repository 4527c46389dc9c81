/*
 * Collects form fields and streamed file parts for a multipart upload, then turns them into one
 * Apache HttpMime MultipartEntity. The put overloads fill two ConcurrentHashMaps, text values in
 * urlParams and streams in fileParams. getEntity reads both maps to build the body, adding all
 * text parts before all file parts. Order within each group follows map iteration, not the order
 * of the put calls.
 */
package com.garmerex.uavmanager.business.http.model.volly;

import java.io.File;
import java.io.FileInputStream;
import java.io.InputStream;
import java.io.UnsupportedEncodingException;
import java.nio.charset.Charset;
import java.util.concurrent.ConcurrentHashMap;

import org.apache.http.HttpEntity;
import org.apache.http.entity.mime.MultipartEntity;
import org.apache.http.entity.mime.content.InputStreamBody;
import org.apache.http.entity.mime.content.StringBody;
import org.apache.http.protocol.HTTP;

public class MultipartRequestParams {

    protected ConcurrentHashMap<String, FileWrapper> fileParams;
    protected ConcurrentHashMap<String, String> urlParams;

    public MultipartRequestParams() {
        super();
        init();
    }

    private void init() {
        fileParams = new ConcurrentHashMap<String, FileWrapper>();
        urlParams = new ConcurrentHashMap<String, String>();
    }

    public void put(String key, InputStream value, String name,
                    String contentType) {
        // Null keys or values are dropped without notice; ConcurrentHashMap would throw on a null.
        // A repeated key replaces the earlier entry.
        if (key != null && value != null) {
            fileParams.put(key, new FileWrapper(value, name, contentType));
        }
    }

    public void put(String key, InputStream value, String name) {
        if (key != null && value != null) {
            fileParams.put(key, new FileWrapper(value, name, "text/plain"));
        }
    }

    public void put(String key, String value) {
        if (key != null && value != null) {
            urlParams.put(key, value);
        }
    }

    public void put(String key, File value, String name) {
        if ((key != null) && (value != null)) {
            try {
                // The FileInputStream opens here, not when the body is sent. If it can't open,
                // e.g. the file is missing, the catch drops this key and the caller gets no error.
                fileParams.put(key, new FileWrapper(new FileInputStream(value),
                        name, "application/octet-stream"));
            } catch (Exception e) {
                return;
            }
        }
    }

    public HttpEntity getEntity() {
        MultipartEntity entity = new MultipartEntity();
        for (ConcurrentHashMap.Entry<String, String> entry : urlParams
                .entrySet()) {
            StringBody stringBody = null;
            try {
                // Each text part is sent as text/plain in UTF-8. If StringBody throws, that one
                // field is left out and the loop goes on.
                stringBody = new StringBody(entry.getValue(),
                        HTTP.PLAIN_TEXT_TYPE, Charset.forName("UTF-8"));
                entity.addPart(entry.getKey(), stringBody);
            } catch (UnsupportedEncodingException e) {
                e.printStackTrace();
            }
        }
        for (ConcurrentHashMap.Entry<String, FileWrapper> entry : fileParams
                .entrySet()) {
            // The stored streams are handed over as they are and are not closed here. They are
            // read when the entity is written, so build one entity per set of streams.
            entity.addPart(
                    entry.getKey(),
                    new InputStreamBody(entry.getValue().inputStream, entry
                            .getValue().contentType, entry.getValue().getFileName()));
        }
        return entity;
    }

    private static class FileWrapper {

        public InputStream inputStream;
        public String fileName;
        public String contentType;

        public FileWrapper(InputStream inputStream, String fileName,
                           String contentType) {
            this.inputStream = inputStream;
            this.fileName = fileName;
            this.contentType = contentType;
        }

        public String getFileName() {
            return  fileName;
        }
    }

}
