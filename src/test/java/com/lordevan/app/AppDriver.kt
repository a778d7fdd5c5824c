package com.lordevan.app

import android.app.Activity
import androidx.activity.ComponentActivity
import androidx.core.content.FileProvider
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.ProcessLifecycleOwner
import androidx.startup.InitializationProvider
import androidx.lifecycle.ViewModelProvider
import com.lordevan.app.common.enums.MyRedHot
import com.lordevan.app.common.session.MySessionInfo
import com.lordevan.app.common.enums.SendCodeType
import com.lordevan.app.common.observer.AppLifecycleObserver
import com.lordevan.app.infrastructure.http.req.user.LoginReq
import com.lordevan.app.ui.screens.mine.vm.UserViewModel
import kotlinx.coroutines.awaitCancellation
import kotlinx.coroutines.runBlocking
import android.graphics.Bitmap
import android.graphics.Canvas
import android.os.Looper
import android.os.SystemClock
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.view.WindowManagerGlobal
import androidx.compose.ui.InternalComposeUiApi
import androidx.compose.ui.node.RootForTest
import androidx.compose.ui.platform.InfiniteAnimationPolicy
import androidx.compose.ui.platform.WindowRecomposerPolicy
import androidx.compose.ui.platform.createLifecycleAwareWindowRecomposer
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.state.ToggleableState
import org.robolectric.Robolectric
import org.robolectric.android.controller.ActivityController
import org.robolectric.shadows.ShadowLooper
import org.robolectric.shadows.ShadowNetworkCapabilities
import org.robolectric.Shadows.shadowOf
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import stubserver.StubServer
import java.io.File
import java.util.concurrent.TimeUnit

/**
 * Drives the real app as a person would under Robolectric: starts MainActivity against the stub
 * server, finds the Compose nodes by their text, clicks and types on them, and saves screenshots.
 */
class AppDriver {
    companion object {
        private var last: ActivityController<MainActivity>? = null

        /**
         * Ends each test's app as its process would end: its screens, ViewModels and session
         * scopes stop, and the main looper runs what they had posted (Robolectric drops what is
         * left, which would leave Compose's dispatcher waiting for it in the next test). The
         * activity stays created, so the process lifecycle (bound to the first test's
         * application) sees no stop.
         */
        /** Runs [test] with infinite animations parked, as Compose's test rule does: a popup polls its place every frame, which settling never ends. */
        @OptIn(InternalComposeUiApi::class)
        fun withPopups(test: () -> Unit) = WindowRecomposerPolicy.withFactory({
            it.createLifecycleAwareWindowRecomposer(object : InfiniteAnimationPolicy {
                override suspend fun <R> onInfiniteOperation(block: suspend () -> R): R = awaitCancellation()
            })
        }, test)

        fun ending() = object : org.junit.rules.ExternalResource() {
            override fun after() {
                val old = last?.get() ?: return
                last = null
                old.viewModelStore.clear()
                old.setContentView(View(old))
                // A message still shown when a test ends is not the next test's.
                MySessionInfo.messageSpecFlow.value = null; MySessionInfo.messageVisibleFlow.value = false
                AppLifecycleObserver().run { onStop(ProcessLifecycleOwner.get()); onStart(ProcessLifecycleOwner.get()) }
                org.robolectric.Shadows.shadowOf(Looper.getMainLooper()).idle()
                // FileProvider keeps its roots statically, and the next test's app has other folders.
                (FileProvider::class.java.getDeclaredField("sCache").apply { isAccessible = true }.get(null) as HashMap<*, *>).clear()
            }
        }
        /** One stub server per sandbox; the app reads its address from "app.baseUrl". */
        val stub: StubServer by lazy {
            StubServer(0).start().also { System.setProperty("app.baseUrl", it.baseUrl()) }
        }
    }

    lateinit var controller: ActivityController<MainActivity>
    val activity: Activity get() = controller.get()

    fun start(): AppDriver {
        stub
        // Robolectric, the host here, does not create the manifest's providers by itself; the platform would.
        if (ProcessLifecycleOwner.get().lifecycle.currentState == Lifecycle.State.INITIALIZED)
            Robolectric.setupContentProvider(InitializationProvider::class.java, "com.lordevan.app.androidx-startup")
        // The device is online, as a phone with a connection is.
        val cm = org.robolectric.RuntimeEnvironment.getApplication().getSystemService(ConnectivityManager::class.java)!!
        val caps = ShadowNetworkCapabilities.newInstance()
        shadowOf(caps).addCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET)
        shadowOf(cm).setNetworkCapabilities(cm.activeNetwork, caps)
        controller = Robolectric.buildActivity(MainActivity::class.java).setup()
        last = controller
        settle()
        return this
    }

    /** Lets the main looper run and frames draw for [millis] of Robolectric's clock. */
    fun settle(millis: Long = 2000) {
        var t = 0L
        while (t < millis) {
            ShadowLooper.idleMainLooper(16, TimeUnit.MILLISECONDS)
            Thread.sleep(2) // lets work on background threads (IO, the stub server) go on too
            t += 16
        }
        org.robolectric.Shadows.shadowOf(Looper.getMainLooper()).idle()
    }

    /** Settles until [done] holds (work on other threads, such as calls to the stub server, included); false after [millis]. */
    fun waitFor(millis: Long = 10000, done: () -> Boolean): Boolean {
        val end = System.currentTimeMillis() + millis
        while (!done()) {
            if (System.currentTimeMillis() > end) return false
            settle(100)
        }
        return true
    }

    /** Ticks the first check box on screen, unless it is ticked already. */
    fun check() {
        val box = nodes().first { it.config.getOrNull(SemanticsProperties.ToggleableState) != null }
        if (box.config[SemanticsProperties.ToggleableState] == ToggleableState.On) return
        box.config[SemanticsActions.OnClick].action!!.invoke()
        settle()
    }

    /** Logs [phone] in on the login screen by SMS code, as a person does, and waits for the home list. */
    fun logInOnScreen(phone: String): Boolean {
        type(0, phone)
        click("发 送")
        if (!waitFor { stub.codeFor(phone) != null }) return false
        type(1, stub.codeFor(phone))
        check()
        click("立即登录")
        return waitFor { route()?.startsWith("HOME/index") == true }.also { settle(3000) }
    }

    /** Starts the app past the guide and logs [phone] in on screen, landing on the home list. */
    fun startLoggedIn(phone: String): AppDriver {
        ApplicationMain.saveRedDot(MyRedHot.Guide, "true")
        start()
        check(logInOnScreen(phone)) { screenText() }
        return this
    }

    /** Signs [phone] in by SMS code through UserViewModel, as the login screen does (no navigation). */
    fun signIn(phone: String) {
        val vm = ViewModelProvider(activity as ComponentActivity)[UserViewModel::class.java]
        runBlocking {
            check(vm.sendCodeByPhone(phone, SendCodeType.REG_LOGIN) == null)
            check(vm.login(LoginReq().apply { this.phone = phone; code = stub.codeFor(phone) }) == null)
        }
    }

    /** Posts [body] to the stub server as a client with the session [token] would; returns the reply. */
    fun post(path: String, body: String, token: String = ""): com.google.gson.JsonObject =
        (java.net.URL(stub.baseUrl() + path).openConnection() as java.net.HttpURLConnection).run {
            requestMethod = "POST"; doOutput = true; setRequestProperty("Content-Type", "application/json"); setRequestProperty("jt", token)
            outputStream.use { it.write(body.toByteArray()) }
            com.google.gson.JsonParser.parseString(inputStream.readBytes().decodeToString()).asJsonObject
        }

    /** Logs [phone] in by SMS code straight at the stub server, as another device would; returns its token. */
    fun logInElsewhere(phone: String): String {
        post("/v1/user/send_code", "{\"phone\":\"$phone\"}")
        return post("/v1/user/login", "{\"phone\":\"$phone\",\"code\":\"${stub.codeFor(phone)}\"}")
            .getAsJsonObject("data").get("token").asString
    }

    fun route(): String? = ApplicationMain.navController().currentDestination?.route

    /** The app's windows, bottom first: the activity's and those of its dialogs. */
    private fun windows(): List<View> = WindowManagerGlobal.getInstance().windowViews.filter { it.isAttachedToWindow }

    private fun roots(): List<RootForTest> {
        val out = ArrayList<RootForTest>()
        fun walk(v: View) {
            if (v is RootForTest) out.add(v)
            if (v is ViewGroup) for (i in 0 until v.childCount) walk(v.getChildAt(i))
        }
        windows().forEach(::walk)
        return out
    }

    /** Every semantics node on screen with the Compose view that shows it. */
    private fun shown(): List<Pair<SemanticsNode, View>> = roots().flatMap { r ->
        val all = ArrayList<Pair<SemanticsNode, View>>()
        fun walk(n: SemanticsNode) { all.add(n to (r as View)); n.children.forEach(::walk) }
        walk(r.semanticsOwner.unmergedRootSemanticsNode)
        all
    }

    private fun nodes(): List<SemanticsNode> = shown().map { it.first }

    private fun textOf(n: SemanticsNode): String =
        (n.config.getOrNull(SemanticsProperties.Text)?.joinToString("") { it.text } ?: "") +
            (n.config.getOrNull(SemanticsProperties.EditableText)?.text ?: "") +
            (n.config.getOrNull(SemanticsProperties.ContentDescription)?.joinToString("") ?: "")

    /** All text on screen, one node a line. */
    fun screenText(): String = drawWindows().let { nodes() }.map(::textOf).filter { it.isNotBlank() }.joinToString("\n")

    fun has(text: String): Boolean = drawWindows().let { nodes() }.any { textOf(it).contains(text) }

    /** Whether the top window (a dialog's, while one is open) shows [text]: what lies under it is hidden. */
    fun onTop(text: String): Boolean = drawWindows().let { shown() }.any { it.second.rootView == windows().last() && textOf(it.first).contains(text) }

    /** Every view in the app's windows, once a frame is drawn (Compose lays out its pages, and adds their Android views, in the frame). */
    fun views(): List<View> = drawWindows().let { ArrayList<View>().also { out -> fun walk(v: View) { out.add(v); if (v is ViewGroup) for (i in 0 until v.childCount) walk(v.getChildAt(i)) }; windows().forEach(::walk) } }

    /**
     * Clicks the topmost (or, with [first], the lowest) node showing just [text] (else one containing it): through its click action where it has one, as
     * accessibility does, else by a press and a release on its middle (or [leftBy] dp left of its
     * start, and/or [upBy] dp above its middle).
     */
    private var lastPress = 0L

    fun click(text: String, leftBy: Float = 0f, upBy: Float = 0f, first: Boolean = false) {
        drawWindows()
        val all = if (first) shown().reversed() else shown()
        val (n, view) = (all.lastOrNull { textOf(it.first) == text } ?: all.lastOrNull { textOf(it.first).contains(text) }) ?: error("no \"$text\" on screen:\n" + screenText())
        val action = n.config.getOrNull(SemanticsActions.OnClick)?.action
        if (action != null) {
            action.invoke()
        } else {
            // The touch goes in where a finger's does: at the window's root, in window coordinates.
            val window = view.rootView
            val box = n.boundsInWindow
            val dp = view.resources.displayMetrics.density
            val at = box.center.copy(x = if (leftBy == 0f) box.center.x else box.left - leftBy * dp, y = box.center.y - upBy * dp)
            // Debounced buttons (clickableWithDebounce) drop a press that comes within 500 ms of wall time after the last.
            Thread.sleep(maxOf(0L, lastPress + 600 - System.currentTimeMillis()))
            lastPress = System.currentTimeMillis()
            val t = SystemClock.uptimeMillis()
            window.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, at.x, at.y, 0))
            settle(100)
            window.dispatchTouchEvent(MotionEvent.obtain(t, SystemClock.uptimeMillis(), MotionEvent.ACTION_UP, at.x, at.y, 0))
        }
        settle()
    }

    /** Long-presses (or, with [hold] false, just presses) the topmost node showing [text], drags it [downBy] dp down in steps, and lets go. */
    fun drag(text: String, downBy: Float, hold: Boolean = true) {
        drawWindows()
        val (n, view) = shown().last { textOf(it.first) == text }
        val window = view.rootView
        val at = n.boundsInWindow.center
        val dy = downBy * view.resources.displayMetrics.density
        val t = SystemClock.uptimeMillis()
        window.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, at.x, at.y, 0))
        if (hold) repeat(30) { Thread.sleep(50); settle(50) }
        for (i in 1..20) {
            window.dispatchTouchEvent(MotionEvent.obtain(t, SystemClock.uptimeMillis(), MotionEvent.ACTION_MOVE, at.x, at.y + dy * i / 20, 0))
            settle(50)
        }
        window.dispatchTouchEvent(MotionEvent.obtain(t, SystemClock.uptimeMillis(), MotionEvent.ACTION_UP, at.x, at.y + dy, 0))
        settle()
    }

    /** Touches the top window at ([x], [y]) dp, moves [dx] dp right in steps and lets go; [times] touches in quick succession make a double tap. */
    fun touch(x: Float, y: Float, dx: Float = 0f, times: Int = 1) {
        val window = windows().last()
        val dp = window.resources.displayMetrics.density
        repeat(times) {
            val t = SystemClock.uptimeMillis()
            window.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, x * dp, y * dp, 0))
            for (i in 1..10) { settle(16); window.dispatchTouchEvent(MotionEvent.obtain(t, SystemClock.uptimeMillis(), MotionEvent.ACTION_MOVE, (x + dx * i / 10) * dp, y * dp, 0)) }
            window.dispatchTouchEvent(MotionEvent.obtain(t, SystemClock.uptimeMillis(), MotionEvent.ACTION_UP, (x + dx) * dp, y * dp, 0))
            settle(50)
        }
        settle()
    }

    /** Types into the [index]th text field on screen. */
    fun type(index: Int, value: String) {
        field(index).config[SemanticsActions.SetText].action!!.invoke(AnnotatedString(value))
        settle()
    }

    /** The top of each line of text field [index], in pixels, as laid out. */
    fun lineTops(index: Int): List<Float> = ArrayList<androidx.compose.ui.text.TextLayoutResult>()
        .also { field(index).config[SemanticsActions.GetTextLayoutResult].action!!.invoke(it) }.single().let { r -> (0 until r.lineCount).map(r::getLineTop) }

    private fun fields() = drawWindows().let { nodes() }.filter { it.config.getOrNull(SemanticsActions.SetText) != null }
    private fun field(index: Int) = fields()[index]

    /** Index of the text field that holds exactly [text] (a lazy list composes new rows last). */
    fun fieldHolding(text: String): Int = fields().indexOfFirst { it.config.getOrNull(SemanticsProperties.EditableText)?.text == text }

    /** Index of the text field that has focus (-1 for none). */
    fun focusedField(): Int = fields().indexOfFirst { it.config.getOrNull(SemanticsProperties.Focused) == true }

    /** The keyboard's action key on text field [index] (Enter on a one-action keyboard). */
    fun imeAction(index: Int) { field(index).config[SemanticsActions.OnImeAction].action!!.invoke(); settle() }

    /** Types [text] at the caret of text field [index], as a keyboard does. */
    fun insert(index: Int, text: String) {
        field(index).config[SemanticsActions.InsertTextAtCursor].action!!.invoke(AnnotatedString(text))
        settle()
    }

    /** Presses the keyboard's delete (backspace) key in the focused field. */
    fun backspace() {
        for (action in listOf(android.view.KeyEvent.ACTION_DOWN, android.view.KeyEvent.ACTION_UP))
            activity.window.decorView.dispatchKeyEvent(android.view.KeyEvent(action, android.view.KeyEvent.KEYCODE_DEL))
        settle()
    }

    /** Selects characters [start, end) of text field [index]. */
    fun select(index: Int, start: Int, end: Int) {
        field(index).config[SemanticsActions.SetSelection].action!!.invoke(start, end, false)
        settle()
    }

    /** Draws the app's windows as a frame of the screen does, and returns that frame. */
    private fun drawWindows(): Bitmap {
        val root = activity.window.decorView
        val bmp = Bitmap.createBitmap(root.width, root.height, Bitmap.Config.ARGB_8888)
        val canvas = Canvas(bmp)
        for (w in windows()) {
            val at = IntArray(2).also { w.getLocationOnScreen(it) }
            canvas.save(); canvas.translate(at[0].toFloat(), at[1].toFloat()); w.draw(canvas); canvas.restore()
        }
        return bmp
    }

    fun screenshot(name: String): File {
        val bmp = drawWindows()
        val file = File("target/$name.png")
        file.parentFile.mkdirs()
        file.outputStream().use { bmp.compress(Bitmap.CompressFormat.PNG, 100, it) }
        return file
    }
}
