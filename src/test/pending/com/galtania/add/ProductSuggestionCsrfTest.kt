package com.galtania.add

// Pending: under Robolectric the CSRF token request (CSRFViewModel.getToken -> data CSRFRepository,
// RxJava) gives no answer within 20 s, so the suggestion step is never reached; to be moved into
// ContentJobsTest once the CSRF call answers in tests. Same imports and setup as ContentJobsTest.
class ProductSuggestionCsrfTest {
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
