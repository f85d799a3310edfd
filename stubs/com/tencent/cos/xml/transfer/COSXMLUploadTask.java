/*
 * Stand-in for Tencent COS's upload task. The upload runs on the main looper after the caller has
 * attached its listeners: the source file is copied to the local object store of CosXmlService
 * (files/cos/<bucket>/<key>), then the result listener gets success with the object's location,
 * or a client failure when the file cannot be read or written.
 */
package com.tencent.cos.xml.transfer;

import android.os.Handler;
import android.os.Looper;
import android.util.Log;
import com.tencent.cos.xml.CosXmlService;
import com.tencent.cos.xml.exception.CosXmlClientException;
import com.tencent.cos.xml.listener.CosXmlResultListener;
import com.tencent.cos.xml.model.CosXmlResult;
import com.tencent.cos.xml.model.object.PutObjectRequest;
import java.io.File;
import java.io.IOException;
import java.nio.file.Files;
import java.nio.file.StandardCopyOption;

public class COSXMLUploadTask {
    private final CosXmlService service;
    private final PutObjectRequest request;
    private final String uploadId;
    private CosXmlResultListener resultListener;
    private TransferStateListener stateListener;

    COSXMLUploadTask(CosXmlService service, PutObjectRequest request, String uploadId) {
        this.service = service;
        this.request = request;
        this.uploadId = uploadId;
        // The copy and both listeners run on the main thread here, while the COS SDK runs
        // transfers on its own worker threads and calls back off the main thread.
        new Handler(Looper.getMainLooper()).post(this::run);
    }

    public void setCosXmlResultListener(CosXmlResultListener listener) {
        resultListener = listener;
    }

    public void setTransferStateListener(TransferStateListener listener) {
        stateListener = listener;
    }

    private void run() {
        state(TransferState.IN_PROGRESS);
        File target = service.objectFile(request.bucket, request.cosPath);
        Log.i("COSXMLUploadTask", "upload " + uploadId + ": " + request.srcPath + " -> " + request.bucket + "/"
                + request.cosPath + " (region " + service.region() + ", " + request.getCredential() + ")");
        try {
            target.getParentFile().mkdirs();
            Files.copy(new File(request.srcPath).toPath(), target.toPath(), StandardCopyOption.REPLACE_EXISTING);
        } catch (IOException e) {
            state(TransferState.FAILED);
            if (resultListener != null) {
                resultListener.onFail(request, new CosXmlClientException("cannot store " + request.srcPath, e), null);
            }
            return;
        }
        state(TransferState.COMPLETED);
        if (resultListener != null) {
            COSXMLUploadTaskResult result = new COSXMLUploadTaskResult();
            // A file: URI of the local copy, where COS gives the object's URL on the bucket's
            // domain.
            result.accessUrl = target.toURI().toString();
            resultListener.onSuccess(request, result);
        }
    }

    private void state(TransferState state) {
        if (stateListener != null) {
            stateListener.onStateChanged(state);
        }
    }

    public static class COSXMLUploadTaskResult extends CosXmlResult {
    }
}
