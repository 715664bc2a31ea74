/*
 * Checks FDString's lookup order and placeholder filling, and that GetStringResourceUseCase loads
 * a repository's strings into it. FDString holds its maps in one shared object, so reset empties
 * both the remote and bundled maps after each test; without it, values left by one test would leak
 * into the next. FakeRepo emits one payload built from its lambda when collected, letting a test
 * make the fetch return a map, return null or throw.
 */
package com.galtania.domainkmp.stringres

import com.galtania.domainkmp.base.PayloadShared
import com.galtania.domainkmp.stringres.data.FDString
import com.galtania.domainkmp.stringres.data.ctaNo
import com.galtania.domainkmp.stringres.data.ctaYes
import com.galtania.domainkmp.stringres.data.ctaYesId
import com.galtania.domainkmp.stringres.usecase.GetStringResourceUseCase
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test

class FDStringTest {

    private class FakeRepo(private val result: () -> Map<String, String>?) : FDStringRepository {
        override suspend fun getStringRes(): Flow<PayloadShared<Map<String, String>>> = flow {
            // result() runs inside the flow builder, so a throwing lambda fails during collection,
            // inside the use case's call.
            emit(PayloadShared(data = result()))
        }

        override suspend fun clearDataLocal() {}
    }

    @After
    fun reset() {
        FDString.replaceData(emptyMap())
        FDString.addDataLocalJson(emptyMap())
    }

    @Test
    fun lookupTakesRemoteThenBundledThenTheKey() {
        FDString.addDataLocalJson(mapOf("cta_yes" to "Yes (bundled)", "cta_no" to "No (bundled)"))
        // Only cta_yes is remote, so cta_no falls back to the bundled map and cta_yes_id, found in
        // neither, comes back as its own key.
        FDString.replaceData(mapOf("cta_yes" to "Yes"))

        assertEquals("Yes", FDString.ctaYes())
        assertEquals("No (bundled)", FDString.ctaNo())
        assertEquals("cta_yes_id", FDString.ctaYesId())

        // A null bundled map keeps the entries already loaded.
        FDString.addDataLocalJson(null)
        assertEquals("No (bundled)", FDString.ctaNo())
    }

    @Test
    fun argumentsFillThePlaceholdersInOrder() {
        // Each %@ takes the next argument in order; with too few arguments the rest stay as %@,
        // and extra ones are dropped.
        assertEquals("1 of 2", FDString.replace("%@ of %@", "1", "2"))
        assertEquals("1 of %@", FDString.replaceArgs("%@ of %@", listOf("1")))
        assertEquals("1 of 2", FDString.replaceArgs("%@ of %@", listOf("1", "2", "3")))
    }

    @Test
    fun loadingStringsUsesTheRemoteSetAndKeepsTheLastOneWhenAFetchFails() = runBlocking {
        GetStringResourceUseCase(FakeRepo { mapOf("cta_yes" to "Ya") }).invoke()
        assertEquals("Ya", FDString.ctaYes())

        // The fetch throws here; invoke must not pass the failure on, since runBlocking would fail
        // the test, and the strings loaded before stay.
        GetStringResourceUseCase(FakeRepo { throw IllegalStateException("offline") }).invoke()
        assertEquals("Ya", FDString.ctaYes())

        // A null map is ignored too, rather than clearing what was loaded.
        GetStringResourceUseCase(FakeRepo { null }).invoke()
        assertEquals("Ya", FDString.ctaYes())
    }
}
