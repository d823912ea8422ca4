// SuspendLambda is internal to the Kotlin standard library.
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_SUPER_CLASS")

package unnamed

import android.app.AlarmManager
import android.content.Context
import android.content.SharedPreferences
import android.service.dreams.DreamService
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.Locale
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import kotlin.coroutines.jvm.internal.SuspendLambda
import kotlinx.coroutines.delay
import org.jarsi.devicewatch.mineleng.zhcn.R

/**
 * Drives the clock display as an endless suspendable loop: each tick writes time, seconds, AM/PM
 * marker and date to the views, refreshes the next-alarm line and screen brightness when the
 * minute changes, then suspends until the next whole second. Locals are copied into the saved
 * fields before each delay and read back on resume.
 */
class ClockDreamCoroutine(
    is24Hour: Boolean,
    locale: Locale,
    context: Context,
    preferences: SharedPreferences,
    timeView: ClockView,
    secondsView: ClockView,
    amPmView: ClockView,
    dateView: ClockView,
    alarmView: ClockView,
    completion: Continuation<Any?>?,
) : SuspendLambda(2, completion),
    Function2<Any?, Any?, Any?> {
    val is24Hour: Boolean = is24Hour
    val locale: Locale = locale
    val appContext: Context = context
    val preferences: SharedPreferences = preferences
    val timeView: ClockView = timeView
    val secondsView: ClockView = secondsView
    val amPmView: ClockView = amPmView
    val dateView: ClockView = dateView
    val alarmView: ClockView = alarmView
    lateinit var savedTimeFormat: SimpleDateFormat
    lateinit var savedSecondsFormat: SimpleDateFormat
    lateinit var savedAmPmFormat: SimpleDateFormat
    lateinit var savedDateFormat: SimpleDateFormat
    lateinit var savedAlarmFormat: SimpleDateFormat
    var savedMinute: Int = 0
    /**
     * 0 on first entry, 1 when resuming from the delay; any other value makes invokeSuspend throw.
     */
    var label: Int = 0

    /**
     * Runs a fresh copy from create up to its first suspension; the copy's return value is not
     * passed on, as its loop only leaves by suspending or throwing.
     */
    override fun invoke(
        p1: Any?,
        p2: Any?,
    ): Any {
        (create(p1, p2 as Continuation<*>) as ClockDreamCoroutine).invokeSuspend(Result.success(Unit))
        return COROUTINE_SUSPENDED
    }

    override fun create(
        value: Any?,
        completion: Continuation<*>,
    ): Continuation<Unit> {
        return ClockDreamCoroutine(
            is24Hour, locale, appContext, preferences, timeView, secondsView, amPmView, dateView, alarmView, completion as Continuation<Any?>?,
        )
    }

    override fun invokeSuspend(result: Result<Any?>): Any? {
        val state = label
        var lastMinute: Int
        val timeFormat: SimpleDateFormat
        val secondsFormat: SimpleDateFormat
        val amPmFormat: SimpleDateFormat
        val dateFormat: SimpleDateFormat
        val alarmFormat: SimpleDateFormat
        if (state != 0) {
            if (state != 1) {
                throw java.lang.IllegalStateException("call to 'resume' before 'invoke' with coroutine")
            }
            lastMinute = savedMinute
            alarmFormat = savedAlarmFormat
            dateFormat = savedDateFormat
            amPmFormat = savedAmPmFormat
            secondsFormat = savedSecondsFormat
            timeFormat = savedTimeFormat
            // Rethrows a failure delivered to the delay, such as cancellation, which ends the
            // loop.
            result.getOrThrow()
        } else {
            result.getOrThrow()
            // Formats are built once per run: 14:05 in 24-hour mode, else 2:05 with PM shown in
            // amPmView; the alarm line reads like Mon 07:30 or Mon 7:30 AM.
            timeFormat = SimpleDateFormat(if (is24Hour) "HH:mm" else "h:mm", locale)
            secondsFormat = SimpleDateFormat("ss", locale)
            amPmFormat = SimpleDateFormat("a", locale)
            dateFormat = SimpleDateFormat(appContext.getString(R.string.dream_date_pattern), locale)
            alarmFormat = SimpleDateFormat(if (is24Hour) "EEE HH:mm" else "EEE h:mm a", locale)
            // -1 is no minute of day (those run 0..1439), so the first tick always refreshes the
            // alarm line and brightness.
            lastMinute = -1
        }
        do {
            val date = Date()
            val formattedTime = timeFormat.format(date)
            timeView.setValue(formattedTime.toString())
            val formattedSeconds = secondsFormat.format(date)
            secondsView.setValue(formattedSeconds.toString())
            val formattedAmPm = if (is24Hour) "" else amPmFormat.format(date).toString()
            amPmView.setValue(formattedAmPm)
            var formattedDate = dateFormat.format(date).toString()
            // The empty check avoids indexing an empty result; only the first character is
            // uppercased, using the locale's rules.
            if (formattedDate.isNotEmpty()) {
                formattedDate = formattedDate[0].toString().uppercase(locale) + formattedDate.substring(1)
            }
            dateView.setValue(formattedDate)
            val calendar = Calendar.getInstance()
            // Minutes since midnight, e.g. 14:05 gives 14*60+5 = 845; comparing it with lastMinute
            // limits the alarm lookup and brightness change to once per minute.
            val minuteOfDay = calendar[Calendar.HOUR_OF_DAY] * 60 + calendar[Calendar.MINUTE]
            if (minuteOfDay != lastMinute) {
                val alarm = appContext.getSystemService(Context.ALARM_SERVICE) as? AlarmManager
                var text = ""
                val clock = alarm?.nextAlarmClock
                // With no alarm clock set, or no AlarmManager, the alarm line is left empty.
                if (clock != null) {
                    text = "⏰ " + alarmFormat.format(Date(clock.triggerTime))
                }
                alarmView.setValue(text)
                // Brightness is only changed when the context is the dream itself; the screen
                // stays bright unless shouldDim returns true for this minute.
                if (appContext is DreamService) {
                    val sp = preferences
                    appContext.setScreenBright(!shouldDim(sp, minuteOfDay))
                }
                lastMinute = minuteOfDay
            }
            // Wait until the start of the next second.
            val ms = 1000L - (System.currentTimeMillis() % 1000L)
            // The wait is 1..1000 ms, e.g. 563 ms when 437 ms of the second have passed. Fields
            // and label are set before starting the delay because a resume re-enters invokeSuspend
            // from the top.
            savedTimeFormat = timeFormat
            savedSecondsFormat = secondsFormat
            savedAmPmFormat = amPmFormat
            savedDateFormat = dateFormat
            savedAlarmFormat = alarmFormat
            savedMinute = lastMinute
            label = 1
            // A delay that completes without suspending loops straight into the next tick;
            // otherwise this call returns and the delay later resumes this object in state 1.
            val outcome = (suspend { delay(ms) }).startCoroutineUninterceptedOrReturn(this)
        } while (outcome != COROUTINE_SUSPENDED)
        return COROUTINE_SUSPENDED
    }
}
