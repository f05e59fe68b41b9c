package com.ma.textgraphy

import android.Manifest
import android.app.Activity
import android.app.Application
import android.content.ComponentName
import android.content.ContentProvider
import android.content.ContentValues
import android.content.Intent
import android.content.pm.PackageManager
import android.content.pm.ProviderInfo
import android.database.Cursor
import android.net.ConnectivityManager
import android.database.MatrixCursor
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.ImageDecoder
import android.graphics.Rect
import android.net.Uri
import android.os.Bundle
import android.os.CancellationSignal
import android.os.Environment
import android.os.Handler
import android.os.Looper
import android.os.ParcelFileDescriptor
import android.provider.DocumentsContract
import android.provider.DocumentsContract.Document
import android.provider.DocumentsProvider
import android.view.KeyEvent
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.view.WindowManagerGlobal
import android.webkit.MimeTypeMap
import android.widget.AbsListView
import android.widget.AdapterView
import android.widget.EditText
import android.widget.ScrollView
import android.widget.TextView
import androidx.compose.ui.node.RootForTest
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import androidx.compose.ui.text.AnnotatedString
import androidx.core.widget.NestedScrollView
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.textfield.TextInputLayout
import galnenor.splash.presentation.SplashActivity
import java.io.File
import java.net.InetSocketAddress
import java.net.Socket
import java.net.URL
import java.time.Duration
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowChoreographer
import org.robolectric.shadows.ShadowContentResolver
import org.robolectric.shadows.ShadowEnvironment
import org.robolectric.shadows.ShadowSystemClock
import org.robolectric.annotation.GraphicsMode

/**
 * Runs the app as its users start it: `mvn test -Dtest=StartApp [-Dlink=https://app.example/vitrine]
 * [-Dsteps="tap:Settings;type:username=sara;back"] [-Dgalnenor.server=http://127.0.0.1:8080/]
 * [-Dactivity=com.ma.textgraphy.Splash]` (another declared activity started as the launcher starts SplashActivity).
 * The app's server is the local one under stubs/server: where none answers at galnenor.server, it is
 * started for the run (its console is printed with a "server:" prefix). Robolectric creates the
 * manifest's GalnenorApplication; SplashActivity starts from the launcher intent (or the deep link),
 * the main looper runs, and each activity the app opens is followed. Then each step runs as a user
 * takes it; after each the looper runs again, the texts the screen shows are printed and the
 * screen is saved under target/. Steps, separated by ";":
 * tap:X, longpress:X (X is a text, content description or id name shown on a view or Compose node),
 * touch:X (a finger put down and lifted at the middle of the view X, for views that read touches, not clicks),
 * type:X=TEXT ($otp in TEXT is the last OTP code the launched server sent), scroll:TEXT, back, grant,
 * deny (the last permission request), pick:FILE (answers the last request for a photo or file with
 * FILE), folder:DIR (answers the storage wizard's folder request with DIR, through the documents
 * provider the start registers as the device's storage).
 */
@RunWith(StartApp.Runner::class)
@Config(qualifiers = "w411dp-h891dp-xxhdpi")
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class StartApp {

    /** Sets galnenor.server before Robolectric creates the application, whose services build Retrofit with it. */
    class Runner(testClass: Class<*>) : RobolectricTestRunner(testClass) {
        init {
            if (System.getProperty("galnenor.server") == null) System.setProperty("galnenor.server", "http://127.0.0.1:8080/")
        }
    }

    /**
     * An activity of the app in the run (the controller's, the new one after a recreation); requester is the
     * screen that started it for a result.
     */
    private class Screen(val controller: ActivityController<out Activity>, val intent: Intent, val requester: Screen?) {
        val activity: Activity get() = controller.get()
    }

    private val app get() = RuntimeEnvironment.getApplication()
    private val screens = mutableListOf<Screen>()
    private val pending = mutableListOf<Pair<Screen, Intent>>()
    private var answeredPermissions: Any? = null
    private var shot = 0
    /** The last OTP code the launched server printed as sent, which a user reads off the SMS. */
    @Volatile private var otp: String? = null

    @Test
    fun start() {
        val server = startServer()
        try {
            // A device binds no service that the manifest doesn't declare (Firebase Sessions' lifecycle
            // service); Robolectric binds any, with no binder.
            shadowOf(app).declareComponentUnbindable(ComponentName(app, "com.google.firebase.sessions.SessionLifecycleService"))
            // A device creates the manifest's providers as the app starts; Robolectric when one is asked for.
            listOf("com.squareup.picasso", "firebaseinitprovider").forEach {
                app.contentResolver.acquireContentProviderClient("com.ma.textgraphy.$it")!!.close()
            }
            val documents = Robolectric.buildContentProvider(FolderDocumentsProvider::class.java).create(ProviderInfo().apply {
                authority = FolderDocumentsProvider.AUTHORITY
                exported = true
                grantUriPermissions = true
                readPermission = Manifest.permission.MANAGE_DOCUMENTS
                writePermission = Manifest.permission.MANAGE_DOCUMENTS
            }).get()
            ShadowContentResolver.registerProviderInternal(FolderDocumentsProvider.AUTHORITY, DeviceResolver(documents).apply {
                attachInfo(app, ProviderInfo().apply { authority = FolderDocumentsProvider.AUTHORITY })
            })
            // A device holds the connected network's sticky broadcast, which a receiver gets as it registers.
            @Suppress("DEPRECATION") app.sendStickyBroadcast(Intent(ConnectivityManager.CONNECTIVITY_ACTION))
            val link = System.getProperty("link")
            val intent = if (link.isNullOrEmpty()) {
                Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER)
            } else {
                Intent(Intent.ACTION_VIEW, Uri.parse(link))
            }.setClassName(app, System.getProperty("activity").takeUnless { it.isNullOrEmpty() } ?: SplashActivity::class.java.name)
            // Frames come at the display's pace, as the clock moves: by default Robolectric moves the clock on for
            // each frame asked for, so an endless animation (the Compose home's arrow) never let the looper idle.
            ShadowChoreographer.setPaused(true)
            // Robolectric recreates an activity (AppCompat's, on a night mode change) by showing its new window and then
            // reading the root that the window's first frame attaches, all without moving the clock: with frames at the
            // clock's pace none came (a NullPointerException in windowFocusChanged). The clock moves on to the next frame.
            app.registerActivityLifecycleCallbacks(object : Application.ActivityLifecycleCallbacks {
                override fun onActivityCreated(activity: Activity, state: Bundle?) {
                    if (state != null) Handler(Looper.getMainLooper()).post { ShadowSystemClock.advanceBy(ShadowChoreographer.getFrameDelay()) }
                }
                override fun onActivityStarted(activity: Activity) {}
                override fun onActivityResumed(activity: Activity) {}
                override fun onActivityPaused(activity: Activity) {}
                override fun onActivityStopped(activity: Activity) {}
                override fun onActivitySaveInstanceState(activity: Activity, state: Bundle) {}
                override fun onActivityDestroyed(activity: Activity) {}
            })
            // A device's external storage is mounted (Robolectric's is removed): the older screens check it.
            ShadowEnvironment.setExternalStorageState(Environment.MEDIA_MOUNTED)
            // Robolectric's native graphics look up their JNI classes on the first decode from a file; from a
            // worker thread (Coil's, for the Compose home's pictures) the lookup fails and aborts the JVM.
            File.createTempFile("decode", ".png").let { png ->
                png.outputStream().use { Bitmap.createBitmap(1, 1, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, it) }
                ImageDecoder.decodeBitmap(ImageDecoder.createSource(png))
                png.delete()
            }
            open(intent, null)
            settle("start")
            System.getProperty("steps").orEmpty().split(";").map { it.trim() }.filter { it.isNotEmpty() }.forEach {
                println("== step: $it")
                step(it.substringBefore(":"), it.substringAfter(":", ""))
                settle(it)
            }
        } finally {
            server?.destroy()
        }
    }

    private fun step(name: String, argument: String) {
        val top = screens.last().activity
        when (name) {
            "tap" -> {
                val target = find(argument)
                // A list's row that takes no click itself (a popup menu's item) is tapped through its list.
                val row = (target as? View)?.let { generateSequence(it) { v -> v.parent as? View }.firstOrNull { v -> v.parent is AdapterView<*> } }
                val list = row?.parent as? AdapterView<*>
                if (list != null && !row.isClickable) list.getPositionForView(row).let { list.performItemClick(row, it, list.getItemIdAtPosition(it)) }
                else if (target is View) press(target) { it.isClickable }.performClick()
                else clickable(target as SemanticsNode, SemanticsActions.OnClick).config[SemanticsActions.OnClick].action!!()
            }
            "longpress" -> {
                val target = find(argument)
                if (target is View) press(target) { it.isLongClickable }.performLongClick()
                else clickable(target as SemanticsNode, SemanticsActions.OnLongClick).config[SemanticsActions.OnLongClick].action!!()
            }
            "touch" -> {
                val view = find(argument) as View
                val time = android.os.SystemClock.uptimeMillis()
                listOf(MotionEvent.ACTION_DOWN, MotionEvent.ACTION_UP).forEach {
                    view.dispatchTouchEvent(MotionEvent.obtain(time, time, it, view.width / 2f, view.height / 2f, 0))
                }
            }
            "drag" -> {
                // A finger put down at a quarter of the view X, moved across its middle and lifted at three quarters.
                val view = find(argument) as View
                val time = android.os.SystemClock.uptimeMillis()
                listOf(MotionEvent.ACTION_DOWN to 1, MotionEvent.ACTION_MOVE to 2, MotionEvent.ACTION_MOVE to 3, MotionEvent.ACTION_UP to 3).forEach { (action, at) ->
                    view.dispatchTouchEvent(MotionEvent.obtain(time, time, action, view.width * at / 4f, view.height * at / 4f, 0))
                }
            }
            "type" -> {
                val text = argument.substringAfter("=").replace("\$otp", otp ?: "")
                when (val target = find(argument.substringBefore("="))) {
                    is View -> field(target).apply { requestFocus(); setText(text); setSelection(text.length) }
                    is SemanticsNode -> target.config[SemanticsActions.SetText].action!!(AnnotatedString(text))
                }
            }
            "scroll" -> repeat(40) {
                if (visible(argument)) return
                roots().forEach { scroll(it) }
                idle(300)
            }.also { error("scroll: no \"$argument\" in the lists") }
            "back" -> {
                val root = roots().last()
                if (root == top.window.decorView) top.onBackPressed()
                else listOf(KeyEvent.ACTION_DOWN, KeyEvent.ACTION_UP).forEach { root.dispatchKeyEvent(KeyEvent(it, KeyEvent.KEYCODE_BACK)) }
            }
            "grant", "deny" -> {
                val request = shadowOf(top).lastRequestedPermission?.takeIf { it !== answeredPermissions }
                    ?: error("$name: the app asks for no permission")
                answeredPermissions = request
                if (name == "grant") shadowOf(app).grantPermissions(*request.requestedPermissions)
                else shadowOf(app).denyPermissions(*request.requestedPermissions)
                val result = if (name == "grant") PackageManager.PERMISSION_GRANTED else PackageManager.PERMISSION_DENIED
                top.onRequestPermissionsResult(request.requestCode, request.requestedPermissions,
                    IntArray(request.requestedPermissions.size) { result })
            }
            "pick", "folder" -> {
                val file = File(argument).absoluteFile
                val (requester, request) = pending.lastOrNull {
                    (it.second.action == Intent.ACTION_OPEN_DOCUMENT_TREE) == (name == "folder")
                } ?: error("$name: nothing asks for a ${if (name == "pick") "file" else "folder"}")
                pending.remove(requester to request)
                if (name == "folder") file.mkdirs() else check(file.isFile) { "pick: no file $file" }
                val id = FolderDocumentsProvider.documentId(file)
                val uri = if (name == "folder") DocumentsContract.buildTreeDocumentUri(FolderDocumentsProvider.AUTHORITY, id)
                else DocumentsContract.buildDocumentUri(FolderDocumentsProvider.AUTHORITY, id)
                val flags = Intent.FLAG_GRANT_READ_URI_PERMISSION or Intent.FLAG_GRANT_WRITE_URI_PERMISSION or
                    Intent.FLAG_GRANT_PERSISTABLE_URI_PERMISSION
                shadowOf(requester.activity).receiveResult(request, Activity.RESULT_OK, Intent().setData(uri).addFlags(flags))
            }
            else -> error("unknown step $name")
        }
    }

    /** Runs the main looper and follows the activities the app opens and closes. */
    private fun settle(title: String) {
        var changed = true
        var rounds = 0
        while (changed && rounds++ < 5) {
            // The app's timers and loads run on coroutine dispatchers in real time: the main
            // looper is run alongside them for a few seconds.
            idle(5000)
            changed = follow()
        }
        val top = screens.last().activity
        println("== ${top.javaClass.name} (after $title)")
        roots().flatMap { texts(it) }.forEach { println("  $it") }
        screenshot(File("target/screen-${shot++}-${top.javaClass.simpleName}.png"))
    }

    private fun idle(millis: Long) = repeat((millis / 100).toInt()) {
        Thread.sleep(100)
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
    }

    private fun follow(): Boolean {
        var changed = false
        val instrumentation = shadowOf(screens.last().activity)
        while (true) {
            val started = instrumentation.nextStartedActivityForResult ?: break
            val requester = screens.last()
            val own = started.intent.component?.takeIf { it.packageName == app.packageName }
                ?: app.packageManager.resolveActivity(started.intent, 0)?.activityInfo
                    ?.takeIf { it.packageName == app.packageName }?.let { android.content.ComponentName(it.packageName, it.name) }
            if (own != null) {
                open(Intent(started.intent).setComponent(own), requester.takeIf { started.requestCode >= 0 }, started.intent)
                changed = true
            } else if (started.requestCode >= 0 && started.intent.action != "android.content.pm.action.REQUEST_PERMISSIONS") {
                pending += requester to started.intent
                println("  asks for a result: ${started.intent.getParcelableExtra(Intent.EXTRA_INTENT, Intent::class.java) ?: started.intent}")
            } else {
                println("  opens outside the app: ${started.intent}")
            }
        }
        instrumentation.clearNextStartedActivities()
        for (screen in screens.toList().asReversed()) {
            if (!screen.activity.isFinishing || screens.size == 1) continue
            val child = shadowOf(screen.activity)
            screen.controller.pause().stop().destroy()
            screens.remove(screen)
            screen.requester?.let { shadowOf(it.activity).receiveResult(screen.intent, child.resultCode, child.resultIntent) }
            screens.last().controller.restart().resume()
            changed = true
        }
        return changed
    }

    private fun open(intent: Intent, requester: Screen?, requestIntent: Intent = intent) {
        screens.lastOrNull()?.controller?.pause()?.stop()
        @Suppress("UNCHECKED_CAST")
        val type = Class.forName(intent.component!!.className) as Class<out Activity>
        screens += Screen(Robolectric.buildActivity(type, intent).setup(), requestIntent, requester)
        println("== opens ${type.name}")
    }

    /** The windows on screen: the top activity's and its dialogs, the topmost last. */
    private fun roots(): List<View> {
        val hidden = screens.dropLast(1).map { it.activity.window.decorView }
        return WindowManagerGlobal.getInstance().windowViews.filter { it !in hidden && it.isShown }
    }

    private fun names(view: View): List<String> = listOfNotNull(
        (view as? TextView)?.text?.toString(), (view as? TextView)?.hint?.toString(), (view as? TextInputLayout)?.hint?.toString(),
        view.contentDescription?.toString(),
        view.id.takeIf { it != View.NO_ID }?.let { runCatching { view.resources.getResourceEntryName(it) }.getOrNull() },
    )

    private fun names(node: SemanticsNode): List<String> = node.config.let { c ->
        c.getOrNull(SemanticsProperties.Text).orEmpty().map { it.text } + c.getOrNull(SemanticsProperties.ContentDescription).orEmpty() +
            listOfNotNull(c.getOrNull(SemanticsProperties.EditableText)?.text, c.getOrNull(SemanticsProperties.TestTag))
    }

    /** Every shown view and Compose node with its names, the topmost window first. */
    private fun candidates(): List<Pair<Any, List<String>>> = roots().asReversed().flatMap { all(it) }

    private fun all(view: View): List<Pair<Any, List<String>>> = when {
        !view.isShown -> emptyList()
        view is RootForTest -> nodes(view.semanticsOwner.unmergedRootSemanticsNode).map { it to names(it) }
        view is ViewGroup -> listOf(view to names(view)) + (0 until view.childCount).flatMap { all(view.getChildAt(it)) }
        else -> listOf(view to names(view))
    }

    private fun nodes(node: SemanticsNode): List<SemanticsNode> = listOf(node) + node.children.flatMap { nodes(it) }

    private fun onScreen(target: Any) = if (target is View) target.getGlobalVisibleRect(Rect()) else
        (target as SemanticsNode).boundsInWindow.let { it.width > 0 && it.height > 0 && it.top < screens.last().activity.window.decorView.height }

    /** The view or node named so: an exact name before one that holds it, one on screen first. */
    private fun find(name: String): Any {
        // X#N: the N-th tappable view inside X (a bar of icon-only tabs).
        Regex("(.+)#(\\d+)").matchEntire(name)?.let { m ->
            return all(find(m.groupValues[1]) as View).map { it.first }.filterIsInstance<View>().filter { it.isClickable }[m.groupValues[2].toInt() - 1]
        }
        val all = candidates()
        val found = all.filter { (_, names) -> names.any { it.trim() == name } }
            .ifEmpty { all.filter { (_, names) -> names.any { it.contains(name) } } }
        return (found.firstOrNull { onScreen(it.first) } ?: found.firstOrNull())?.first
            ?: error("nothing on the screen shows \"$name\"")
    }

    private fun visible(name: String) = candidates().any { (target, names) -> names.any { it.contains(name) } && onScreen(target) }

    /** The view a finger on this one presses: it or its nearest such ancestor, else its first such child. */
    private fun press(view: View, takes: (View) -> Boolean): View =
        (generateSequence(view) { it.parent as? View }.firstOrNull(takes) ?: all(view).map { it.first }.filterIsInstance<View>().first(takes))
            .also { check(it.isEnabled) { "\"${names(view).firstOrNull()}\" is disabled" } }

    private fun clickable(node: SemanticsNode, action: Any): SemanticsNode =
        generateSequence(node) { it.parent }.first { it.config.contains(action as androidx.compose.ui.semantics.SemanticsPropertyKey<*>) }

    private fun field(view: View): EditText = view as? EditText ?: (view as? TextInputLayout)?.editText
        ?: (view as? ViewGroup)?.let { all(it).map { c -> c.first }.filterIsInstance<EditText>().firstOrNull() }
        ?: generateSequence(view) { it.parent as? View }.firstNotNullOf { (it as? TextInputLayout)?.editText }

    private fun scroll(view: View) {
        if (!view.isShown) return
        val step = view.height * 2 / 3
        when (view) {
            // A row scrolls towards its end (leftwards when laid out right to left), and from its end back to its start.
            is RecyclerView -> if (view.canScrollVertically(1)) view.scrollBy(0, step) else view.computeHorizontalScrollOffset().let { before ->
                view.scrollBy(if (view.layoutDirection == View.LAYOUT_DIRECTION_RTL) -step else step, 0)
                if (view.computeHorizontalScrollOffset() == before) view.scrollToPosition(0)
            }
            is ScrollView, is NestedScrollView, is AbsListView -> view.scrollBy(0, step)
            is RootForTest -> nodes(view.semanticsOwner.unmergedRootSemanticsNode)
                .mapNotNull { it.config.getOrNull(SemanticsActions.ScrollBy)?.action }.forEach { it(0f, step.toFloat()) }
        }
        if (view is ViewGroup && view !is RootForTest) (0 until view.childCount).forEach { scroll(view.getChildAt(it)) }
    }

    private fun texts(view: View): List<String> = when {
        view.visibility != View.VISIBLE -> emptyList()
        view is RootForTest -> semanticsTexts(view.semanticsOwner.unmergedRootSemanticsNode)
        view is TextView -> listOf(view.text.toString()).filter { it.isNotBlank() }
        view is ViewGroup -> (0 until view.childCount).flatMap { texts(view.getChildAt(it)) }
        else -> emptyList()
    }

    private fun semanticsTexts(node: SemanticsNode): List<String> =
        node.config.getOrNull(SemanticsProperties.Text).orEmpty().map { it.text } +
            node.children.flatMap { semanticsTexts(it) }

    /** The top activity's window with its dialogs drawn over it. */
    private fun screenshot(file: File) {
        val root = screens.last().activity.window.decorView
        if (root.width == 0 || root.height == 0) return
        val bitmap = Bitmap.createBitmap(root.width, root.height, Bitmap.Config.ARGB_8888)
        val canvas = Canvas(bitmap)
        roots().forEach { it.draw(canvas) }
        file.parentFile?.mkdirs()
        file.outputStream().use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
        println("  screenshot: $file")
    }

    /** Starts the local server (stubs/server) where none answers at galnenor.server. */
    private fun startServer(): Process? {
        val url = URL(System.getProperty("galnenor.server") ?: "http://127.0.0.1:8080/")
        System.setProperty("galnenor.server", url.toString())
        fun answers() = runCatching { Socket().use { it.connect(InetSocketAddress(url.host, url.port), 500) } }.isSuccess
        if (answers() || url.host !in listOf("127.0.0.1", "localhost")) return null
        val process = ProcessBuilder("python3", "stubs/server/server.py", url.port.toString()).redirectErrorStream(true).start()
        Thread { process.inputStream.bufferedReader().forEachLine {
            println("server: $it")
            Regex("^OTP for .*: (\\S+)$").find(it)?.let { sent -> otp = sent.groupValues[1] }
        } }.apply { isDaemon = true }.start()
        repeat(50) { if (!answers()) Thread.sleep(200) }
        return process
    }

    /**
     * The resolver's side of the device's storage: Robolectric's resolver hands a provider the query
     * without query arguments, which a DocumentsProvider refuses (so the app found the picked folder
     * neither there nor writable); this hands each call on as a device's resolver does.
     */
    class DeviceResolver(private val documents: DocumentsProvider) : ContentProvider() {
        override fun onCreate() = true
        override fun query(uri: Uri, projection: Array<out String>?, selection: String?, selectionArgs: Array<out String>?, sortOrder: String?) =
            documents.query(uri, projection, Bundle(), null)
        override fun getType(uri: Uri) = documents.getType(uri)
        override fun call(method: String, arg: String?, extras: Bundle?) = documents.call(method, arg, extras)
        override fun openFile(uri: Uri, mode: String) = documents.openFile(uri, mode)
        override fun insert(uri: Uri, values: ContentValues?): Uri? = null
        override fun delete(uri: Uri, selection: String?, selectionArgs: Array<out String>?) = 0
        override fun update(uri: Uri, values: ContentValues?, selection: String?, selectionArgs: Array<out String>?) = 0
    }

    /**
     * The device's storage provider (com.android.externalstorage.documents), backed by this
     * machine's files: the document "primary:PATH" is the file /PATH.
     */
    class FolderDocumentsProvider : DocumentsProvider() {
        companion object {
            const val AUTHORITY = "com.android.externalstorage.documents"
            fun documentId(file: File) = "primary:" + file.absolutePath.removePrefix("/")
            private fun file(id: String) = File("/" + id.substringAfter(":"))
            private val DOCUMENT = arrayOf(Document.COLUMN_DOCUMENT_ID, Document.COLUMN_DISPLAY_NAME, Document.COLUMN_MIME_TYPE,
                Document.COLUMN_FLAGS, Document.COLUMN_SIZE, Document.COLUMN_LAST_MODIFIED)
        }

        override fun onCreate() = true

        override fun queryRoots(projection: Array<out String>?): Cursor =
            MatrixCursor(arrayOf(DocumentsContract.Root.COLUMN_ROOT_ID, DocumentsContract.Root.COLUMN_DOCUMENT_ID)).apply { addRow(arrayOf("primary", "primary:")) }

        override fun queryDocument(documentId: String, projection: Array<out String>?): Cursor =
            MatrixCursor(projection ?: DOCUMENT).apply { add(this, file(documentId)) }

        override fun queryChildDocuments(parentDocumentId: String, projection: Array<out String>?, sortOrder: String?): Cursor =
            MatrixCursor(projection ?: DOCUMENT).apply { file(parentDocumentId).listFiles()?.sorted()?.forEach { add(this, it) } }

        private fun add(cursor: MatrixCursor, file: File) {
            if (!file.exists()) return
            val flags = if (file.isDirectory) Document.FLAG_DIR_SUPPORTS_CREATE else Document.FLAG_SUPPORTS_WRITE
            val values = mapOf(Document.COLUMN_DOCUMENT_ID to documentId(file), Document.COLUMN_DISPLAY_NAME to file.name,
                Document.COLUMN_MIME_TYPE to mimeType(file), Document.COLUMN_SIZE to file.length(),
                Document.COLUMN_LAST_MODIFIED to file.lastModified(),
                Document.COLUMN_FLAGS to (flags or Document.FLAG_SUPPORTS_DELETE or Document.FLAG_SUPPORTS_RENAME))
            cursor.addRow(cursor.columnNames.map { values[it] })
        }

        private fun mimeType(file: File) = if (file.isDirectory) Document.MIME_TYPE_DIR else
            MimeTypeMap.getSingleton().getMimeTypeFromExtension(file.extension.lowercase()) ?: "application/octet-stream"

        override fun getDocumentType(documentId: String) = mimeType(file(documentId))

        override fun isChildDocument(parentDocumentId: String, documentId: String) =
            file(documentId).absolutePath.startsWith(file(parentDocumentId).absolutePath)

        override fun openDocument(documentId: String, mode: String, signal: CancellationSignal?): ParcelFileDescriptor =
            ParcelFileDescriptor.open(file(documentId), ParcelFileDescriptor.parseMode(mode))

        override fun createDocument(parentDocumentId: String, mimeType: String, displayName: String): String {
            val file = File(file(parentDocumentId), displayName)
            if (mimeType == Document.MIME_TYPE_DIR) file.mkdirs() else file.createNewFile()
            return documentId(file)
        }

        override fun deleteDocument(documentId: String) {
            file(documentId).deleteRecursively()
        }

        override fun renameDocument(documentId: String, displayName: String): String {
            val file = file(documentId)
            val renamed = File(file.parentFile, displayName)
            file.renameTo(renamed)
            return documentId(renamed)
        }
    }
}
