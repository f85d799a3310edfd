/*
 * Keeps H5 pages available offline. checkOfflineResources downloads per-project zip packages
 * described by remote JSON configs into filesDir/web_offline_res/<project>/<version>, checks their
 * MD5, unpacks them and records each configured domain prefix in offlineDirs. getOfflineFile and
 * getOfflineVersion read that shared map to turn a WebView GET URL into a local file path, or to
 * report which version directory serves it. An update is either full, replacing the project
 * directory, or diff-based, unpacking a partial package and filling in the rest from the previous
 * version directory. Lookups return null or "0" until a domain has been registered, and whenever
 * the network flag is not ready.
 */
package com.norretor.collegelive.ui.web

import android.content.Context
import android.webkit.MimeTypeMap
import android.webkit.WebResourceRequest
import com.chuanglan.shanyan_sdk.x57
import com.chuanglan.shanyan_sdk.ExceptionLogger
import com.chuanglan.shanyan_sdk.OfflineConfigCache
import com.chuanglan.shanyan_sdk.SlsReporter
import com.norretor.collegelive.Constants
import com.norretor.collegelive.data.OfflineResConfig
import com.norretor.collegelive.utils.ScopeUtils
import com.norretor.collegelive.utils.config.MapDeserializerDoubleAsIntFix
import com.google.gson.Gson
import com.google.gson.GsonBuilder
import com.google.gson.reflect.TypeToken
import okhttp3.OkHttpClient
import okhttp3.Request
import java.io.File
import java.io.FileInputStream
import java.io.FileOutputStream
import java.io.IOException
import java.io.InputStream
import java.io.PrintWriter
import java.io.StringWriter
import java.security.MessageDigest
import java.util.concurrent.ConcurrentHashMap
import java.util.zip.ZipEntry
import java.util.zip.ZipInputStream
import kotlin.LazyThreadSafetyMode

/**
 * H5 离线资源管理
 */

object H5OfflineResManager {

    /**
     * Created on first use without synchronization. Its interceptor passes each request URL to
     * x57.a and then proceeds unchanged, so both the config fetches and the package downloads go
     * through it.
     */
    private val okHttpClient by lazy(mode = LazyThreadSafetyMode.NONE) {
        OkHttpClient.Builder()
            .addInterceptor {
                val request = it.request()
                x57.a("H5OfflineRes", "url: ${request.url}")
                it.proceed(request)
            }
            .build()
    }

    /**
     * Parses OfflineResConfig JSON both from the network and from OfflineConfigCache;
     * MapDeserializerDoubleAsIntFix is applied wherever a Map<String, Any> type is deserialized.
     */
    private val gson: Gson = GsonBuilder()
        .registerTypeAdapter(
            object : TypeToken<Map<String, Any>>() {}.type,
            MapDeserializerDoubleAsIntFix()
        )
        .create()

    private var offlineDirs: MutableMap<String, String> = ConcurrentHashMap()

    /**
     * Renders a digest as lowercase hex with two digits per byte: byte -1 masks to 255 and gives
     * ff, and byte 10 gives a, which is padded to 0a. Null or empty input yields an empty string.
     */
    private fun bytesToHex(src: ByteArray?): String {
        var stringBuilder = StringBuilder("")
        if (src == null || src.isEmpty()) {
            return ""
        }
        for (i in src.indices) {
            val v = src[i].toInt() and 0xFF
            val hv = Integer.toHexString(v)
            if (hv.length < 2) {
                stringBuilder.append(0)
            }
            stringBuilder.append(hv)
        }
        return stringBuilder.toString()
    }

    /**
     * Returns the local file for a GET request whose URL starts with a registered prefix. It
     * returns null when the network flag is not ready, offline mode is off, the request is null or
     * not GET, or no prefix matches. A return inside forEach exits the whole method, so the first
     * matching entry in the map's iteration order decides. The file from the last step is not
     * checked for existence.
     */
    fun getOfflineFile(request: WebResourceRequest?, useOfflineMode: Boolean): File? {
        // Sends the exception's full stack trace as text under the given event name to
        // SlsReporter, so a failure in one lookup step is recorded and the next step still runs.
        fun sendSls(event: String, e: Exception) {
            val stringWriter = StringWriter()
            e.printStackTrace(PrintWriter(stringWriter))
            val map = mapOf(
                "event" to event,
                "exception" to stringWriter.toString()
            )
            x57.a("WebViewOfflineResError", "sendSls: $map")
            SlsReporter.send(map)
        }
        if (!Constants.AppState.isNetworkReady) {
            return null
        }
        if (!useOfflineMode) {
            return null
        }
        if (request == null) {
            return null
        }
        if (request.method != "GET") {
            return null
        }
        val url = request.url.toString()
        offlineDirs.forEach {
            if (url.startsWith(it.key)) {
                try {
                    //无扩展名时使用离线 index.html
                    val fileExtensionFromUrl = MimeTypeMap.getFileExtensionFromUrl(url)
                    if (fileExtensionFromUrl.isNullOrEmpty()) {
                        return File(it.value + (if (it.value.endsWith("/")) "" else "/") + "index.html")
                    }
                } catch (e: Exception) {
                    sendSls("SlsH5OfflineResErrorEvent2", e)
                }
                try {
                    //js、css 链接带参数时，去除参数后查找本地文件
                    val fileExtensionFromUrl = MimeTypeMap.getFileExtensionFromUrl(url)
                    if ("js" == fileExtensionFromUrl || "css" == fileExtensionFromUrl) {
                        if (url.contains("$fileExtensionFromUrl?")) {
                            val urlWithoutQuery = url.substring(
                                0,
                                url.indexOf("$fileExtensionFromUrl?") + fileExtensionFromUrl.length
                            )
                            val file = File(
                                it.value +
                                        (if (it.value.endsWith("/")) "" else "/") +
                                        urlWithoutQuery.removePrefix(it.key)
                            )
                            if (file.exists() && file.isFile) {
                                return file
                            }
                        }
                    }
                } catch (e: Exception) {
                    sendSls("SlsH5OfflineResErrorEvent3", e)
                }
                // The default mapping keeps the rest of the URL, including any query string, as a
                // relative path under the directory. A slash is inserted only when the stored
                // directory does not already end with one.
                return File(it.value + (if (it.value.endsWith("/")) "" else "/") + url.removePrefix(it.key))
            }
        }
        return null
    }

    /**
     * Deletes a file, or a directory tree depth-first with children before their parent. Null or
     * missing input does nothing, and any exception goes to ExceptionLogger, which can leave a
     * tree partly deleted.
     */
    private fun deleteRecursively(dirFile: File?) {
        if (dirFile == null) {
            return
        }
        try {
            if (!dirFile.exists()) {
                return
            }
            if (dirFile.isFile) {
                dirFile.delete()
                return
            }
            dirFile.listFiles()?.toList()?.forEach {
                if (it.isFile) {
                    it.delete()
                } else if (it.isDirectory) {
                    deleteRecursively(it)
                }
            }
            dirFile.delete()
        } catch (e: Exception) {
            ExceptionLogger.log(e)
        }
    }

    /**
     * Streams the file through MD5 in 1 KB chunks and returns the lowercase hex digest, which is
     * compared with the md5 or diffMd5 config field. Any failure returns null.
     */
    private fun fileMd5(file: File): String? {
        val buffer = ByteArray(1024)
        var len: Int
        try {
            val digest: MessageDigest = MessageDigest.getInstance("MD5")
            val input = FileInputStream(file)
            while (input.read(buffer, 0, 1024).also { len = it } != -1) {
                digest.update(buffer, 0, len)
            }
            input.close()
            return bytesToHex(digest.digest())
        } catch (e: Exception) {
            e.printStackTrace()
            return null
        }
    }

    /**
     * Returns the version of the package serving the URL, taken as the last non-empty segment of
     * the mapped directory: /files/web_offline_res/7/1.2.0/ gives 1.2.0. It returns "0" when the
     * network flag is not ready, offline mode is off, no prefix matches, the directory is gone, or
     * anything throws.
     */
    fun getOfflineVersion(url: String, useOfflineMode: Boolean): String {
        if (!Constants.AppState.isNetworkReady) {
            return "0"
        }
        if (!useOfflineMode) {
            return "0"
        }
        offlineDirs.forEach {
            if (!url.startsWith(it.key)) {
                // return@forEach skips only this entry, while the return below leaves the method
                // at the first matching prefix.
                return@forEach
            }
            return try {
                val offlinePath = it.value
                val offlineRootFile = File(offlinePath)
                if (!offlineRootFile.exists()) {
                    "0"
                } else {
                    offlinePath.split("/").last { it.isNotEmpty() }
                }
            } catch (e: Exception) {
                "0"
            }
        }
        return "0"
    }

    /**
     * Decides whether the project directory must be refreshed; it is expected to hold exactly one
     * subdirectory named after the current version. When that single entry has a different name,
     * the result is true plus the old version directory, which lets the caller try a diff update
     * against it. Every other reason to download gives null as the second value.
     */
    private fun checkResVersion(dirFile: File, offlineResConfig: OfflineResConfig): Pair<Boolean, File?> {
        var isNeedDownload = false
        var localFileForDiff: File? = null
        if (!dirFile.exists()) {
            isNeedDownload = true
        } else {
            try {
                val localSubFiles = dirFile.listFiles()
                if (localSubFiles == null || localSubFiles.isEmpty()) {
                    isNeedDownload = true
                } else {
                    // Two or more entries mean an unexpected layout, so a full download follows
                    // with no diff base.
                    if (localSubFiles.size >= 2) {
                        isNeedDownload = true
                    } else {
                        val localVersionFile = localSubFiles.first()
                        if (offlineResConfig.version != localVersionFile.name) {
                            isNeedDownload = true
                            localFileForDiff = localVersionFile
                        } else {
                            val localProjectFiles = localVersionFile.listFiles()
                            if (localProjectFiles == null || localProjectFiles.isEmpty()) {
                                isNeedDownload = true
                            } else {
                                // A project.zip still present means an earlier download was never
                                // unpacked and removed, so that version counts as incomplete.
                                val localZipFile = localProjectFiles.firstOrNull { it.name.endsWith(".zip") }
                                if (localZipFile != null) {
                                    isNeedDownload = true
                                }
                            }
                        }
                    }
                }
            } catch (e: Exception) {
                isNeedDownload = true
                localFileForDiff = null
            }
        }
        return Pair(isNeedDownload, localFileForDiff)
    }

    /**
     * True only for two non-empty maps of the same size with equal values for every key; two empty
     * maps compare as unequal.
     */
    private fun mapsEqual(mapA: Map<String, String>, mapB: Map<String, String>): Boolean {
        if (mapA.isEmpty() || mapB.isEmpty()) {
            return false
        }
        try {
            if (mapA.size != mapB.size) {
                return false
            }
            mapA.forEach {
                if (!mapB.containsKey(it.key)) {
                    return false
                }
                val valueB = mapB[it.key]
                if (valueB != it.value) {
                    return false
                }
            }
            return true
        } catch (e: Exception) {
            return false
        }
    }

    /**
     * Moves the old version's tree into the new one by renaming files and recursing into
     * subdirectories. Files already present in the target are left alone, so content unpacked from
     * a diff package wins over the old copy. renameTo results are not checked, and false is
     * returned only when an exception is thrown.
     */
    private fun moveDirectory(source: File, target: File): Boolean {
        var isComplete = false
        try {
            if (!target.exists()) {
                target.mkdirs()
            }
            source.listFiles()?.forEach {
                val targetFile = File(target, it.name)
                if (it.isDirectory) {
                    moveDirectory(it, targetFile)
                } else {
                    if (!targetFile.exists()) {
                        it.renameTo(targetFile)
                    }
                }
            }
            isComplete = true
        } catch (e: Exception) {
        }
        return isComplete
    }

    /**
     * 解压文件
     */
    private fun unzip(zipPath: String, outputDirectory: String): Boolean {
        try {
            val outputDirFile = File(outputDirectory)
            if (!outputDirFile.exists()) {
                outputDirFile.mkdirs()
            }
            // Entries are written relative to outputDirectory. An entry whose canonical path does
            // not fall inside the canonical output directory, such as one named ../x, is skipped.
            // Directory entries are skipped as well, because parent folders are created when a
            // file needs them.
            val outputDirCanonicalPath = outputDirFile.canonicalPath
            val zipInputStream = ZipInputStream(FileInputStream(zipPath))
            var zipEntry: ZipEntry? = zipInputStream.nextEntry
            val buffer = ByteArray(1024 * 1024)
            while (zipEntry != null) {
                val outputFile = File(outputDirectory + File.separator + zipEntry.name)
                val outputFileCanonicalPath = outputFile.canonicalPath
                if (zipEntry.isDirectory) {
                    // 目录
                } else if (!outputFileCanonicalPath.startsWith(outputDirCanonicalPath + File.separator)) {
                    // 条目路径不在解压目录内，跳过
                } else {
                    outputFile.parentFile?.mkdirs()
                    outputFile.createNewFile()
                    val outputStream = FileOutputStream(outputFile)
                    // ZipInputStream reports the end of each entry separately, so this loop copies
                    // exactly one file through the 1 MB buffer.
                    while (true) {
                        val len = zipInputStream.read(buffer)
                        if (len <= 0) {
                            break
                        } else {
                            outputStream.write(buffer, 0, len)
                        }
                    }
                    outputStream.close()
                }
                zipEntry = zipInputStream.nextEntry
            }
            zipInputStream.close()
            // True means no exception was thrown, even if some entries were skipped.
            return true
        } catch (e: Exception) {
            e.printStackTrace()
            return false
        }
    }

    /**
     * Refreshes offline packages from the config URLs and then registers their domains in
     * offlineDirs. With domainFilter set, only URLs whose cached config lists a domain containing
     * the filter are processed. In that case the callback runs on the main thread when such a
     * project needs a download, and unrelated projects on disk are kept. Without a filter, every
     * project directory not named by a config is deleted at the end.
     */
    fun checkOfflineResources(context: Context, urls: List<String>?, domainFilter: String? = null, callback: (() -> Unit)? = null) {
        try {
            if (!Constants.AppState.isNetworkReady) {
                return
            }
            // All file and network work runs in this block on the IO thread rather than in the
            // caller.
            ScopeUtils.doInIOThread {
                val dir = "${context.filesDir.absolutePath}/web_offline_res"
                val file = File(dir)
                if (!file.exists()) {
                    file.mkdirs()
                }
                val isFiltering = !domainFilter.isNullOrEmpty()
                val filterDomain = domainFilter.orEmpty()
                // A snapshot of the existing project directories; each processed config removes
                // its own project from this list, so whatever remains is stale.
                val rootSubDirs = file.listFiles()?.toMutableList() ?: mutableListOf()
                (if (isFiltering) {
                    // Depends on OfflineConfigCache holding a config saved by an earlier run; a
                    // URL whose cached config is absent or unparsable is dropped from this pass.
                    urls?.filter {
                        val filterDomainString = try {
                            gson.fromJson(
                                OfflineConfigCache.get(it),
                                OfflineResConfig::class.java
                            )
                        } catch (e: Exception) {
                            null
                        }?.domain?.firstOrNull { domain -> domain.contains(filterDomain) }
                        filterDomainString != null
                    }
                } else {
                    urls
                } ?: listOf()).forEach {
                    try {
                        val request = Request.Builder().url(it).build()
                        val response = okHttpClient.newCall(request).execute()
                        val rspBody = response.body
                        val string = rspBody?.string()
                        // The raw response is cached before parsing, so later filtered runs can
                        // read its domain list without a request.
                        OfflineConfigCache.save(it, string)  //缓存请求结果
                        val offlineResConfig = gson.fromJson(string, OfflineResConfig::class.java)
                        //删除旧版本
                        rootSubDirs.firstOrNull { it.name == offlineResConfig.project.toString() }?.let {
                            // Keeps this project's directory out of the cleanup at the end of the
                            // run.
                            rootSubDirs.remove(it) //匹配到则不删，不匹配删除
                        }
                        //检测是否需要下载，仅需要下载时回调处理指定域名
                        val dirFile = File("$dir/${offlineResConfig.project}")
                        val checkVersionResult = checkResVersion(dirFile, offlineResConfig)
                        val isNeedDownload = checkVersionResult.first
                        val isNeedDownloadFileForDiff = checkVersionResult.second
                        if (isNeedDownload) {
                            if (isFiltering) {
                                offlineResConfig.domain?.firstOrNull { it.contains(filterDomain) }?.let { domain ->
                                    ScopeUtils.doInMainThread {
                                        callback?.invoke()
                                    }
                                }
                            }
                            // A diff package applies only on top of its base. With local version
                            // 1.1.0 and diffVersion 1.1.0, the diff zip is fetched; with local
                            // 1.0.0, or no old directory, the full package is fetched instead.
                            val useDiff = isNeedDownloadFileForDiff != null &&
                                    offlineResConfig.useDiff == true &&
                                    isNeedDownloadFileForDiff.name == offlineResConfig.diffVersion //本地旧版本与差异基准版本一致时使用差异包
                            if (!useDiff) {
                                //若确定不使用差异文件，全量更新版本，需先删除旧版本资源（差异文件场景需保留旧版本）
                                deleteRecursively(dirFile)
                            }
                            val cacheUrl = if (useDiff) {
                                offlineResConfig.diffCacheUrl
                            } else {
                                offlineResConfig.cacheUrl
                            }?.let {
                                it + (if (it.contains("?")) "&" else "?") + "version=${offlineResConfig.version}"
                            }
                            val firstMd5 = if (useDiff) {
                                offlineResConfig.diffMd5
                            } else {
                                offlineResConfig.md5
                            }
                            // The new version directory sits beside the old one inside the project
                            // directory until a diff update moves the old files in and deletes the
                            // old directory.
                            val resDir = "${dir}/${offlineResConfig.project}/${offlineResConfig.version}"
                            val saveFile = File(resDir)
                            if (!saveFile.exists()) {
                                saveFile.mkdirs()
                            }
                            var inStream: InputStream? = null
                            var out: FileOutputStream? = null
                            try {
                                val request = Request.Builder().url(cacheUrl ?: "").build()
                                val response = okHttpClient.newCall(request).execute()
                                val buffer = ByteArray(1024 * 2)
                                var len: Int
                                val saveFile = File("$resDir/project.zip")
                                inStream = response.body?.byteStream()
                                // Any project.zip left from an earlier attempt is removed before
                                // writing.
                                deleteRecursively(saveFile)
                                out = FileOutputStream(saveFile)
                                while (inStream?.read(buffer).also { len = it ?: 0 } != -1) {
                                    out.write(buffer, 0, len)
                                }
                                out.flush()
                                // The package is unpacked only when its digest matches the field
                                // for the chosen package. Every failure path below deletes the
                                // whole project directory, including any old version, so the next
                                // run starts with a full download.
                                if (fileMd5(saveFile) == firstMd5) {
                                    if (unzip(saveFile.path, resDir)) {
                                        //解压成功，删除压缩文件并移动差异文件
                                        deleteRecursively(saveFile)
                                        if (useDiff && isNeedDownloadFileForDiff != null) {
                                            if (moveDirectory(isNeedDownloadFileForDiff, File(resDir))) {
                                                //移动成功，删除差异文件
                                                deleteRecursively(isNeedDownloadFileForDiff)
                                            } else {
                                                //移动失败，删除新版本所有文件
                                                deleteRecursively(dirFile)
                                            }
                                        } else {
                                            //全量更新，无差异文件，无需其他操作
                                        }
                                    } else {
                                        //解压失败，删除新版本所有文件
                                        deleteRecursively(dirFile)
                                    }
                                } else {
                                    //MD5 校验失败，删除新版本所有文件
                                    deleteRecursively(dirFile)
                                }
                            } catch (e: Exception) {
                                //网页资源下载失败
                                deleteRecursively(dirFile)
                                e.printStackTrace()
                            } finally {
                                try {
                                    inStream?.close()
                                    out?.close()
                                } catch (e: IOException) {
                                    e.printStackTrace()
                                }
                            }
                        }
                        //设置 webview 拦截配置
                        try {
                            offlineResConfig.domain?.forEach { s: String ->
                                val offlineDir = "${dir}/${offlineResConfig.project}/${offlineResConfig.version}" + (if (s.endsWith("/")) "/" else "")
                                val key = "${if (s.startsWith("http")) "" else "https://"}${s}"
                                offlineDirs[key] = offlineDir
                            }
                        } catch (e: Exception) {
                            e.printStackTrace()
                        }
                    } catch (e: Exception) {
                        e.printStackTrace()
                    }
                }
                // Only an unfiltered run visited every configured project, so only then are the
                // leftover directories deleted.
                if (!isFiltering) {
                    rootSubDirs.forEach {
                        deleteRecursively(it) //删除其他资源
                    }
                }
            }
        } catch (e: Exception) {
            ExceptionLogger.log(e)
        }
    }
}
