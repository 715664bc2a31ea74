package com.galtania.editorial.compose.helper

import androidx.compose.runtime.Composable
import com.galtania.domain.utils.FDError
import com.galtania.domain.utils.FDLoading
import com.galtania.domain.utils.FDResources
import com.galtania.domain.utils.FDSuccess
import com.galtania.domainkmp.base.MetaShared

/** Draws [content] with the payload when this state is a success. */
@Composable
fun <T : Any> FDResources<T>.OnSuccess(content: @Composable (T) -> Unit) {
    if (this is FDSuccess<*>) {
        @Suppress("UNCHECKED_CAST")
        content(payload as T)
    }
}

/** Draws [content] while this state is a loading that has started. */
@Composable
fun <T> FDResources<T>.OnLoading(content: @Composable () -> Unit) {
    if (this is FDLoading && isLoading) content()
}

/** Draws [content] with the error's meta when this state is an error. */
@Composable
fun <T> FDResources<T>.OnFailure(content: @Composable (MetaShared) -> Unit) {
    if (this is FDError) content(meta)
}
