/*
 * Uploads a local file to Tencent COS using temporary session credentials and bucket details
 * carried in a CmsTaskBean, then reports the file's URL. uploadImageViaTencent builds the
 * credentials, service config, put request and transfer manager in that order, then starts the
 * upload task. Completion goes to an UploadResultListener that holds the caller's callback, the
 * bean and an optional dialog. On success the callback receives accessDomain followed by
 * accessPath; on failure a toast is shown and the dialog is dismissed instead.
 */
package com.norretor.collegelive.utils

import android.app.Dialog
import android.content.Context
import com.chuanglan.shanyan_sdk.ExceptionLogger
import com.chuanglan.shanyan_sdk.ToastUtils
import com.chuanglan.shanyan_sdk.a36
import com.norretor.collegelive.data.CmsTaskBean
import com.tencent.cos.xml.CosXmlService
import com.tencent.cos.xml.CosXmlServiceConfig
import com.tencent.cos.xml.exception.CosXmlClientException
import com.tencent.cos.xml.exception.CosXmlServiceException
import com.tencent.cos.xml.listener.CosXmlResultListener
import com.tencent.cos.xml.model.CosXmlRequest
import com.tencent.cos.xml.model.CosXmlResult
import com.tencent.cos.xml.model.`object`.PutObjectRequest
import com.tencent.cos.xml.transfer.COSXMLUploadTask
import com.tencent.cos.xml.transfer.TransferConfig
import com.tencent.cos.xml.transfer.TransferManager
import com.tencent.cos.xml.transfer.TransferState
import com.tencent.qcloud.core.auth.SessionQCloudCredentials
import java.io.File

/**
 * 上传文件
 */
object UploadFileUtils {

    /**
     * Returns as soon as the upload is started, and the result arrives later through the listener.
     * Any exception during setup is only logged, so the callback never runs and the dialog stays
     * open.
     */
    fun uploadImageViaTencent(
        context: Context?,
        data: CmsTaskBean,
        file: File,
        dialog: Dialog?,
        callback: (String) -> Unit = {}
    ) {
        try {
            // Missing start or expiry times fall back to 0. The id, key and token are passed on
            // even when they are null.
            val credential = SessionQCloudCredentials(
                data.cosTempSecret?.credentials?.tmpSecretId,
                data.cosTempSecret?.credentials?.tmpSecretKey,
                data.cosTempSecret?.credentials?.sessionToken,
                data.cosTempSecret?.startTime ?: 0,
                data.cosTempSecret?.expiredTime ?: 0
            )
            val region = data.region
            // Only the region and HTTPS are set; every other service option keeps the SDK default.
            val configuration = CosXmlServiceConfig.Builder()
                .setRegion(region)
                .isHttps(true)
                .builder()
            val cosXmlService = CosXmlService(context, configuration)
            // The object key is accessPath, the same value that onSuccess appends to accessDomain
            // to build the returned URL.
            val uploadRequest = PutObjectRequest(
                data.bucketName,
                data.accessPath,
                file.absolutePath
            )
            // Credentials are attached to this request rather than to the service.
            uploadRequest.setCredential(credential)
            val transferConfig = TransferConfig.Builder()
                .build()
            val transferManager = TransferManager(cosXmlService, transferConfig)
            // The requestId from the temporary secret is passed as the second argument of upload.
            val uploadTask = transferManager.upload(
                uploadRequest,
                data.cosTempSecret?.requestId
            )
            uploadTask.setCosXmlResultListener(UploadResultListener(callback, data, dialog))
            uploadTask.setTransferStateListener(::onTransferState)
        } catch (e: Exception) {
            ExceptionLogger.log(e)
        }
    }

    private fun onTransferState(state: TransferState) {
    }

    private class UploadResultListener(
        private val callback: (String) -> Unit,
        private val data: CmsTaskBean,
        private val dialog: Dialog?
    ) : CosXmlResultListener {

        override fun onFail(
            request: CosXmlRequest,
            exception: CosXmlClientException?,
            exception1: CosXmlServiceException?
        ) {
            try {
                // Client errors take priority here: printStackTrace returns Unit, so the elvis
                // branch for the service exception runs only when exception is null.
                exception?.printStackTrace() ?: exception1?.printStackTrace()
                // The toast and the dialog dismissal are handed to a36.b as a lambda.
                a36.b { showUploadFailure(this, dialog) }
            } catch (e: Exception) {
                ExceptionLogger.log(e)
            }
        }

        override fun onSuccess(request: CosXmlRequest, result: CosXmlResult) {
            try {
                val uploadResult = result as COSXMLUploadTask.COSXMLUploadTaskResult
                // No separator is inserted between the parts: accessDomain "d/" and accessPath
                // "img/a.png" give "d/img/a.png". The dialog is not dismissed on this path.
                val fileUrl = data.accessDomain + data.accessPath
                callback.invoke(fileUrl)
            } catch (e: Exception) {
                ExceptionLogger.log(e)
            }
        }

        companion object {

            private fun showUploadFailure(listener: UploadResultListener, dialog: Dialog?) {
                try {
                    ToastUtils.show(listener, "上传失败，请重试")
                    // Runs after the toast; a null dialog just skips the dismissal.
                    dialog?.dismiss()
                } catch (e: Exception) {
                    ExceptionLogger.log(e)
                }
            }
        }
    }
}
