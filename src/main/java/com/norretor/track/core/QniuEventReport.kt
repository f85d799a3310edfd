/*
 * Builds analytics event records, queues them in a shared in-memory cache and uploads them in
 * batches through TrackConfig.reportCallBack. reportEvent merges the caller's event props with
 * user, environment and optional A/B props, queues the result and posts reportNow once the cache
 * reaches batchSize. scheduleAssureReport flushes the whole cache after a delay, and
 * reportImmediately skips the cache by sending through reportBatch. The cache is mirrored as JSON
 * in MMKV under tempKey, and restoreCache loads it back. The reporting flag allows only one
 * reportNow upload at a time.
 */
package com.norretor.track.core

import com.chuanglan.shanyan_sdk.AppUtils
import com.chuanglan.shanyan_sdk.DeviceInfo
import com.chuanglan.shanyan_sdk.Dispatcher
import com.chuanglan.shanyan_sdk.EventQueue
import com.chuanglan.shanyan_sdk.NetworkInfo
import com.chuanglan.shanyan_sdk.PropsEncryptor
import com.chuanglan.shanyan_sdk.TaskScheduler
import com.chuanglan.shanyan_sdk.x57
import com.google.gson.GsonBuilder
import com.google.gson.reflect.TypeToken
import com.norretor.track.TrackConfig
import com.norretor.track.gson.MapDeserializerDoubleAsIntFix
import com.tencent.mmkv.MMKV
import java.util.concurrent.TimeUnit

object QniuEventReport {

    //MMKV 中暂存未上报事件的 key
    val tempKey = "EVENT_TEMP_" + AppUtils.buildCode()

    /**
     * Gson alone reads numbers inside untyped maps as Double, so this Gson uses the registered
     * adapter for Map<String, Any?>; the same instance writes and reads the MMKV copy.
     */
    private val gson = GsonBuilder().registerTypeAdapter(object : TypeToken<Map<String, Any?>>() {}.type, MapDeserializerDoubleAsIntFix()).create()

    //待上报的事件缓存
    private val cache = EventQueue<Map<String, Map<String, Any?>>>(300)

    /**
     * Set true in reportNow just before the upload and cleared only by its success or failure
     * callback; until then reportNow returns early and scheduleAssureReport keeps rescheduling.
     */
    private var reporting: Boolean = false

    const val defaultBatchSize = 30

    /**
     * Used both as the cache size that triggers an upload in reportEvent and as the batch size
     * passed to reportNow.
     */
    var batchSize: Int = defaultBatchSize

    /**
     * Loads events that reportNow saved to MMKV. A missing or empty string returns without
     * changes, and malformed JSON becomes an empty list, so nothing is added.
     */
    fun restoreCache() {
        MMKV.defaultMMKV().decodeString(tempKey).let { string ->
            if (string.isNullOrEmpty()) {
                return
            }
            val list = try {
                gson.fromJson<ArrayList<Map<String, Map<String, Any?>>>>(string, CachedEventListType().type)
            } catch (ex: Exception) {
                ArrayList()
            }
            cache.addAll(list)
        }
    }

    /**
     * os_type and os_version both depend on isHarmonyOs, so a HarmonyOS device reports
     * harmonyVersion instead of androidVersion.
     */
    @Synchronized
    fun buildEnvProps(): MutableMap<String, Any?> {
        val map = mutableMapOf<String, Any?>(
            "device_model" to DeviceInfo.model(),
            "os_language" to DeviceInfo.language(),
            "network_type" to NetworkInfo.networkType(),
            "os_type" to if (DeviceInfo.isHarmonyOs()) "HarmonyOS" else "Android",
            "zyt_env" to DeviceInfo.env(),
            "os_version" to if (DeviceInfo.isHarmonyOs()) DeviceInfo.harmonyVersion() else DeviceInfo.androidVersion(),
            "app_version" to AppUtils.versionName(TrackConfig.appContext()),
            "app_build" to AppUtils.buildCode(),
            "sdk_version" to "1.3.0",
            "platform" to "1",
            "sub_platform" to TrackConfig.applicationId(),
            "app_channel" to TrackConfig.appChannel(),
        )
        // The device_mock_id and oaid keys are present only when sdkEnabled is true.
        if (TrackConfig.sdkEnabled) {
            map["device_mock_id"] = TrackConfig.deviceMockId()
            map["oaid"] = TrackConfig.oaid()
        }
        return map
    }

    /**
     * learn_number is always set; customer_id and training_student_id are added only when their
     * supplier functions are configured.
     */
    @Synchronized
    fun buildUserProps(): MutableMap<String, String> {
        val map = mutableMapOf(
            "learn_number" to TrackConfig.learnNumber()
        )

        TrackConfig.getCustomerName?.let {
            val customerName = it()
            map["customer_id"] = customerName
        }

        TrackConfig.getCustomerId?.let {
            val customerId = it()
            map["training_student_id"] = customerId
        }
        return map
    }

    /**
     * True as soon as any event has a top-level encrypted_props entry. For example, a two-event
     * list where only the second has it returns true.
     */
    fun hasEncryptedProps(list: List<Map<String, Map<String, Any?>>>): Boolean {
        list.forEach {
            if (it.containsKey("encrypted_props")) {
                return true
            }
        }
        return false
    }

    /**
     * Builds one event envelope and queues it. The caller's eventPropsMap is changed in place, so
     * the caller sees the added keys.
     */
    @Synchronized
    fun reportEvent(eventName: String, eventPropsMap: MutableMap<String, Any?>, skipMeaningless: Boolean = true, encrypt: Boolean = true, encryptedPropsMap: MutableMap<String, Any?>? = null) {
        val temp = TrackConfig.Constants.Temp
        if (temp.trackEventClose()) {
            return
        }
        // Only an empty page_type drops the event. A null value becomes the string "null" and is
        // kept, and a missing key is never checked.
        if (skipMeaningless && eventPropsMap.containsKey("page_type")) {
            if (eventPropsMap["page_type"].toString().isEmpty()) {
                return
            }
        }
        eventPropsMap["event"] = eventName
        // Both timestamps are stored as decimal strings, not numbers.
        eventPropsMap["create_time"] = String.format("%s", System.currentTimeMillis())
        eventPropsMap["session_uuid"] = temp.sessionId()
        eventPropsMap["session_coldstart_id"] = temp.coldSessionId()
        eventPropsMap["serial_num"] = temp.serialNum()
        // Milliseconds since app start. For example, a start at 1000 and a current time of 6000
        // give "5000".
        eventPropsMap["session_time"] = String.format("%s", System.currentTimeMillis() - temp.appStartTimeStamp())
        val userProps = buildUserProps()
        val envProps = buildEnvProps()
        // Top-level keys group the props; reportBatch and hasEncryptedProps look at these keys.
        val map = mutableMapOf<String, Map<String, Any?>>(
            "user_props" to userProps,
            "env_props" to envProps,
            "event_props" to eventPropsMap,
        )

        encryptedPropsMap?.let {
            map["encrypted_props"] = it
        }

        // 添加 ABProps 到主 props 中
        val abProps = mutableMapOf<String, String>()
        val optional = TrackConfig.OptionalParams
        // Each configured supplier is called on every event, and null results are skipped;
        // ab_props is attached only if at least one value is present.
        optional.testId?.invoke()?.let {
            abProps["test_id"] = it
        }
        optional.areaId?.invoke()?.let {
            abProps["area_id"] = it
        }
        optional.recordId?.invoke()?.let {
            abProps["record_id"] = it
        }
        optional.matchKey?.invoke()?.let {
            abProps["match_key"] = it
        }
        optional.whiteListType?.invoke()?.let {
            abProps["white_list_type"] = it
        }
        optional.areaType?.invoke()?.let {
            abProps["area_type"] = it
        }
        if (abProps.isNotEmpty()) {
            map["ab_props"] = abProps
        }

        // Runs on the fully assembled map, including ab_props, before queuing, so both the cache
        // and its MMKV copy hold the result.
        if (encrypt) {
            PropsEncryptor.encryptProps(map)
        }

        //插入数据
        cache.add(map)

        x57.a("QniuEventReport", "report: " + cache.size() + " -- " + gson.toJson(map))

        // The check is >=, not ==. With batchSize 30, the 30th event posts reportNow(30), and each
        // later event posts again while the cache holds at least 30; those calls return early
        // while reporting is true.
        if (cache.size() >= batchSize) {
            Dispatcher.post {
                reportNow(batchSize)
            }
        }
    }

    /**
     * 定时执行的任务
     */
    fun scheduleAssureReport(shouldRetry: Boolean = false) {
        // Runs once after 500 ms. If an upload is in flight, it schedules itself again with the
        // same shouldRetry; otherwise it sends the whole cache as one batch, for example
        // reportNow(45) when 45 events are queued.
        TaskScheduler.schedule({
            if (reporting) {
                scheduleAssureReport(shouldRetry)
            } else {
                Dispatcher.post {
                    val count = cache.size()
                    reportNow(count, shouldRetry)
                }
            }
        }, 500L, TimeUnit.MILLISECONDS)
    }

    /**
     * 立刻发送缓存中的数据
     */
    @Synchronized
    fun reportNow(batchSize: Int, shouldRetry: Boolean = false) {
        // While reporting is switched off, events stay in the cache and are not saved here.
        if (!TrackConfig.Constants.Temp.trackEventReport()) {
            return
        }

        if (reporting) {
            return
        }

        // The save happens before the empty check, so the MMKV copy is refreshed even when nothing
        // is sent.
        if (!shouldRetry) {
            //以Json的形式保存到文件中
            MMKV.defaultMMKV().encode(tempKey, gson.toJson(cache.snapshot()))
        }

        if (cache.size() <= 0) {
            return
        }

        // Set before reportCallBack so that calls arriving during the upload return early.
        reporting = true
        //读取当前需要上传区间的数据
        val tempList = cache.takeBatch(batchSize)
        x57.a("QniuEventReport", "reportNow: " + cache.size() + " -- " + gson.toJson(tempList))
        //把数据转成Json
        TrackConfig.reportCallBack(gson.toJson(tempList), hasEncryptedProps(tempList), {
            //丢弃已上传的数据
            // Drops the batch only after success; on failure it stays queued and is sent again
            // next time.
            cache.dropFirst(batchSize)
            // Saved again after the drop so the stored copy no longer contains the events that
            // were sent.
            MMKV.defaultMMKV().encode(tempKey, gson.toJson(cache.snapshot()))
            reporting = false
        }, {
            // The failure path only clears the flag and leaves the batch at the front of the
            // cache.
            reporting = false
        })
    }


    /**
     * 立刻发送一条数据
     */
    @Synchronized
    fun reportImmediately(
        eventName: String,
        eventPropsMap: MutableMap<String, Any?>,
        skipMeaningless: Boolean = true,
        encrypt: Boolean = true,
        encryptedPropsMap: MutableMap<String, Any?>? = null
    ) {
        // Same envelope building as reportEvent, but the event never enters the cache; it is sent
        // alone as a one-element list.
        val temp = TrackConfig.Constants.Temp
        if (temp.trackEventClose()) {
            return
        }
        if (skipMeaningless && eventPropsMap.containsKey("page_type")) {
            if (eventPropsMap["page_type"].toString().isEmpty()) {
                return
            }
        }
        eventPropsMap["event"] = eventName
        eventPropsMap["create_time"] = String.format("%s", System.currentTimeMillis())
        eventPropsMap["session_uuid"] = temp.sessionId()
        eventPropsMap["session_coldstart_id"] = temp.coldSessionId()
        eventPropsMap["serial_num"] = temp.serialNum()
        eventPropsMap["session_time"] = String.format("%s", System.currentTimeMillis() - temp.appStartTimeStamp())
        val userProps = buildUserProps()
        val envProps = buildEnvProps()
        val map = mutableMapOf<String, Map<String, Any?>>(
            "user_props" to userProps,
            "env_props" to envProps,
            "event_props" to eventPropsMap,
        )

        encryptedPropsMap?.let {
            map["encrypted_props"] = it
        }

        // 添加 ABProps 到主 props 中
        val abProps = mutableMapOf<String, String>()
        val optional = TrackConfig.OptionalParams
        optional.testId?.invoke()?.let {
            abProps["test_id"] = it
        }
        optional.areaId?.invoke()?.let {
            abProps["area_id"] = it
        }
        optional.recordId?.invoke()?.let {
            abProps["record_id"] = it
        }
        optional.matchKey?.invoke()?.let {
            abProps["match_key"] = it
        }
        optional.whiteListType?.invoke()?.let {
            abProps["white_list_type"] = it
        }
        optional.areaType?.invoke()?.let {
            abProps["area_type"] = it
        }
        if (abProps.isNotEmpty()) {
            map["ab_props"] = abProps
        }

        if (encrypt) {
            PropsEncryptor.encryptProps(map)
        }

        val tempList = ArrayList<Map<String, Map<String, Any?>>>()
        //插入数据
        tempList.add(map)

        // The logged size is the cache size, which does not include this event.
        x57.a("QniuEventReport", "reportNow: " + cache.size() + " -- " + gson.toJson(map))

        Dispatcher.post {
            reportBatch(tempList)
        }
    }

    /**
     * 多个事件打包上报
     */
    @Synchronized
    fun reportBatch(
        list: List<Map<String, Map<String, Any?>>>, shouldRetry: Boolean = false
    ) {
        // This path does not check or set the reporting flag, so it can run alongside a reportNow
        // upload.
        if (!TrackConfig.Constants.Temp.trackEventReport()) {
            return
        }
        x57.a("QniuEventReport", "reportNow: " + cache.size() + " -- " + gson.toJson(list))
        //把数据转成Json
        TrackConfig.reportCallBack(gson.toJson(list), hasEncryptedProps(list), {
            //丢弃已上传的数据
            MMKV.defaultMMKV().encode(tempKey, gson.toJson(cache.snapshot()))
        }, {

        })
    }
}
