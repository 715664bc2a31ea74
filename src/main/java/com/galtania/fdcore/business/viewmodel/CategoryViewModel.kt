/*
 * View model over the category DAO: a fixed trigger loads top-level categories, and three separate
 * id inputs each load one parent's children, so three nested levels can be shown side by side.
 */
package com.galtania.fdcore.business.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.switchMap
import androidx.lifecycle.viewModelScope
import com.galtania.fdcore.application.base.FdDatabase
import com.galtania.fdcore.application.base.FdViewModel
import com.galtania.fdcore.application.entity.Category

class CategoryViewModel : FdViewModel() {

    /**
     * The DAO is obtained when the view model is built, using the inherited context and
     * viewModelScope.
     */
    private val categoryDao = FdDatabase.database(context, viewModelScope).category()
    private val _parents = MutableLiveData<String>()
    private val _parentId = MutableLiveData<Int>()
    private val _parentSubId = MutableLiveData<Int>()
    private val _parentSubChildId = MutableLiveData<Int>()
    val parent: LiveData<List<Category>> = _parents.switchMap { categoryDao.getParent() }
    /**
     * All three query getByParentId and differ only in their input, so setting one never refreshes
     * the others.
     */
    val child: LiveData<List<Category>> = _parentId.switchMap { categoryDao.getByParentId(it) }
    val subChild: LiveData<List<Category>> = _parentSubId.switchMap { categoryDao.getByParentId(it) }
    val subGrandChild: LiveData<List<Category>> =
        _parentSubChildId.switchMap { categoryDao.getByParentId(it) }

    fun parent() {
        _parents.value = "parents"
    }

    /**
     * Setting the current value again reruns getParent(); before parent() has been called the
     * value is null and nothing happens.
     */
    fun retryParent() {
        _parents.value?.let { _parents.value = it }
    }

    fun child(parentId: Int) {
        _parentId.value = parentId
    }

    fun subChild(parentId: Int) {
        _parentSubId.value = parentId
    }

    fun subGrandChild(parentId: Int) {
        _parentSubChildId.value = parentId
    }

    fun getCategorySlug(slug: String) = categoryDao.slug(slug)

    fun getCategoryId(id: Int) = categoryDao.parent(id)

    fun getSubs(id: Int) = categoryDao.subs(id)

}
