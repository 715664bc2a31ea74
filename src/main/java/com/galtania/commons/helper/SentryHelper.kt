package com.galtania.commons.helper

import android.content.Context
import com.galtania.commons.enums.VariantEnum
import com.galtania.commons.utils.BuildConfigUtils
import io.sentry.Hint
import io.sentry.IScope
import io.sentry.Sentry
import io.sentry.SentryEvent
import io.sentry.android.core.SentryAndroid
import io.sentry.protocol.Message
import io.sentry.protocol.SentryStackFrame
import io.sentry.protocol.User
import okhttp3.Request
import okhttp3.Response
import okio.Buffer
import java.io.IOException

/**
 * A helper object to manage Sentry integration for error tracking and reporting.
 */
object SentryHelper {

    // List of fields that contain sensitive credentials to be filtered out
    private val listCredentialField = listOf(
        "password", "verification_code"
    )

    /**
     * Initializes Sentry for the application.
     * This sets up the DSN and, for release builds, appends the event message as an extra
     * frame to the first thread's stack trace; events from other builds are dropped.
     *
     * @param context The application context.
     */
    fun init(context: Context){
        SentryAndroid.init(context) { options ->
            options.dsn = BuildConfigUtils.getSentryDsn()

            options.setBeforeSend { event: SentryEvent, hint: Hint ->
                // Append the event message as a stack frame for release builds
                if (BuildConfigUtils.isVariant(VariantEnum.RELEASE)) {
                    // When the first thread has no frames, the frames stay null and nothing is
                    // appended.
                    val stackFrame = event.threads?.firstOrNull()?.stacktrace?.frames
                    event.threads?.firstOrNull()?.stacktrace?.frames = stackFrame?.plus(SentryStackFrame().apply {
                        // The frame is added after the existing ones, and a missing message gives
                        // an empty function name.
                        function = event.message?.message ?: ""
                    })
                    event
                } else {
                    // Or return null to drop the event in non-release builds
                    null
                }
            }
        }
    }

    /**
     * Captures a network transaction event to be sent to Sentry.
     *
     * @param request The original OkHttp request.
     * @param response The OkHttp response, if available.
     * @param code The HTTP status code.
     * @param exception An optional exception that occurred.
     */
    @Synchronized
    fun captureEvent(
        response: Response? = null,
        request: Request? = null,
        code: Int? = null,
        exception: String? = null,
    ) {
        // Contexts go on the shared scope before the capture so this event carries them. They also
        // stay on the scope for later events until they are overwritten.
        setContexts(request, response, code, exception)
        val sentryEvent = SentryEvent().apply {
            message = Message().apply {
                // With no request, this becomes the text "null" and not an empty message.
                message = request?.url.toString()
            }
        }
        Sentry.captureEvent(sentryEvent)
    }

    /**
     * Captures a JsonSyntaxException event, typically from a parsing error.
     *
     * @param exception The exception that occurred during JSON parsing.
     */
    @Synchronized
    fun captureJsonSyntaxException(
        exception: String? = null,
    ) {
        setContexts(exception = exception)
        val sentryEvent = SentryEvent().apply {
            message = Message().apply {
                message = "JsonSyntaxException: ${getRepositoryMethodStackTrace()}"
            }
        }
        Sentry.captureEvent(sentryEvent)
    }

    /**
     * Sets Sentry contexts for network and exception details.
     * The Request body is filtered to remove sensitive information.
     */
    private fun setContexts(
        request: Request? = null,
        response: Response? = null,
        code: Int? = null,
        exception: String? = null,
    ) {
        Sentry.configureScope { scope: IScope ->
            scope.setContexts("Network Transaction", mapOf<String, String>(
                "URL" to request?.url.toString(),
                "Code" to code.toString(),
                "Request" to getFilteredRequest(request),
                "Response" to getResponseBody(response).toString(),
                "Exception" to exception.toString()
            ))
        }
    }

    /**
     * Finds the first stack trace element whose class belongs to a repository and returns
     * its file name (without extension) and method name.
     */
    private fun getRepositoryMethodStackTrace(): String? {
        val stackTrace = Thread.currentThread().stackTrace
        for (element in stackTrace) {
            // The match ignores case and works on the class name. The first hit from the top of
            // the current stack wins.
            if(element.className.lowercase().contains("repository")){
                // For example, "UserRepository.kt" and "login$lambda$0" give "UserRepository -
                // login".
                return "${element.fileName.substringBefore(".")} - ${
                    element.methodName.substringBefore(
                        "$"
                    )
                }"
            }
        }
        // If no repository frame is found, the message reads "JsonSyntaxException: null".
        return null
    }

    /**
     * Filters out sensitive credential data from the request body.
     * It iterates through a list of fields to redact.
     */
    private fun getFilteredRequest(request: Request?): String {
        var requestBody = getRequestBody(request)
        listCredentialField.forEach { field ->
            if (requestBody?.contains(field) == true) {
                // Drop the request body entirely when it contains a credential field
                requestBody = null
                // Any credential field name found anywhere in the body, even inside a longer word,
                // drops the whole body, and the first match ends the loop. The context then holds
                // the text "null".
                return requestBody.toString()
            }
        }
        return requestBody.toString()
    }

    /**
     * Retrieves the body content from an OkHttp request.
     */
    private fun getRequestBody(request: Request?): String? {
        request ?: return null
        return try {
            val copy = request.newBuilder().build()
            val buffer = Buffer()
            // A request without a body writes nothing, so the result is an empty string, not null.
            copy.body?.writeTo(buffer)
            buffer.readUtf8()
        } catch (e: IOException) {
            null
        }
    }

    /**
     * Retrieves the body content from an OkHttp response.
     */
    private fun getResponseBody(response: Response?): String? {
        response ?: return null
        return try {
            // peekBody reads a copy and leaves the caller's response body readable. Long.MAX_VALUE
            // puts no size cap on it, so the whole body is buffered in memory.
            response.peekBody(Long.MAX_VALUE).string()
        } catch (e: Exception) {
            null
        }
    }

    /**
     * Sets the user context for Sentry.
     *
     * @param id The user ID.
     * @param email The user's email.
     * @param username The user's username.
     */
    fun login(
        id: String? = null,
        email: String? = null,
        username: String? = null
    ) {
        Sentry.setUser(User().apply {
            this.id = id
            this.email = email
            this.username = username
        })
    }

    /**
     * Clears the user context from Sentry.
     */
    fun logout() {
        // Only the user is cleared here. Contexts set by earlier captures stay on the scope.
        Sentry.configureScope { scope ->
            scope.user = null
        }
    }

    /**
     * Captures a custom event indicating that the app has restarted.
     */
    fun captureAppRestarted() {
        val sentryEvent = SentryEvent().apply {
            message = Message().apply {
                message = "App Restarted"
            }
        }
        Sentry.captureEvent(sentryEvent)
    }

    /**
     * Captures an exception that occurred in the ExoPlayer.
     *
     * @param exception The exception instance to report.
     */
    fun captureExoPlayerError(exception: Exception) {
        val sentryEvent = SentryEvent().apply {
            message = Message().apply {
                message = "Exo Player Error"
            }
        }
        // The context is set before the capture so this event includes it. It stays on the scope
        // afterwards.
        Sentry.configureScope { scope ->
            scope.setContexts("Exo Player Error", mapOf<String, String>(
                "Exception" to exception.toString()
            ))
        }
        Sentry.captureEvent(sentryEvent)
    }
}
