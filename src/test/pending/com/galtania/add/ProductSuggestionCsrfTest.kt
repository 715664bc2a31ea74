package com.galtania.add

import android.app.Application
import androidx.lifecycle.ViewModelProvider
import com.galtania.add.AddTestSupport.waitUntil
import com.galtania.commons.helper.AsymetricEncryptUtils
import com.galtania.commons.network.base.csrf.CSRF
import com.galtania.commons.utils.BuildConfigUtils
import com.galtania.domain.fdbr.request.product.AddProductRequest
import com.galtania.domain.utils.FDLoading
import com.galtania.domain.utils.FDSuccess
import com.galtania.fdcore.business.viewmodel.AddProductViewModel
import com.galtania.fdcore.business.viewmodel.CSRFViewModel
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config

/** Suggesting a new product: the CSRF token step, then the suggestion signed with it. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class ProductSuggestionCsrfTest {

    private val app get() = RuntimeEnvironment.getApplication()

    @Before
    fun setUp() = AddTestSupport.setUp()

    @Test
    fun newProductIsSuggestedAfterTheCsrfStep() {
        // The steps AddProductFragment takes: a CSRF token for the add-product action, then the
        // suggestion signed with it.
        val owner = androidx.lifecycle.ViewModelStore()
        val csrf = ViewModelProvider(owner, ViewModelProvider.AndroidViewModelFactory.getInstance(app))[CSRFViewModel::class.java]
        val add = ViewModelProvider(owner, ViewModelProvider.AndroidViewModelFactory.getInstance(app))[AddProductViewModel::class.java]
        csrf.getToken.observeForever { }
        add.addProduct.observeForever { }
        csrf.getToken(BuildConfigUtils.codeAddProduct)
        waitUntil("csrf answer") { csrf.getToken.value.let { it != null && it !is FDLoading<*> } }
        val token = (csrf.getToken.value as FDSuccess<*>).payload.let { (it as com.galtania.domainkmp.base.PayloadShared<*>).data }
        add.addProduct(AsymetricEncryptUtils.getToken(token as CSRF), AddProductRequest("Lumina Skin", "", "Clay Mask"))
        waitUntil("suggestion answer") { add.addProduct.value.let { it != null && it !is FDLoading<*> } }
        assertTrue("${add.addProduct.value}", add.addProduct.value is FDSuccess<*>)
    }

}
