/*
 * Exposes category queries from the shared database's category DAO as LiveData for up to four
 * levels of a category tree. Each level has its own trigger MutableLiveData and switchMap, so
 * setting a parent id reloads only that level, while the last three functions query the DAO
 * directly.
 */
package com.galtania.android.business.viewmodel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Transformations
import androidx.lifecycle.viewModelScope
import com.galtania.android.application.base.AmDatabase
import com.galtania.android.application.base.AmViewModel

class CategoryViewModel : AmViewModel() {

    private val categoryDao = AmDatabase.database(context, viewModelScope).category()

    private val _parents = MutableLiveData<String>()
    private val _parentId = MutableLiveData<Int>()
    private val _parentSubId = MutableLiveData<Int>()
    private val _parentSubChildId = MutableLiveData<Int>()

    val parent = Transformations.switchMap(_parents) {
        categoryDao.getParent()
    }

    fun parent() {
        _parents.value = "parents"
    }

    /**
     * Setting the stored value again re-emits and repeats getParent(); this does nothing before
     * parent() has been called.
     */
    fun retryParent() {
        _parents.value?.let {
            _parents.value = it
        }
    }


    val child = Transformations.switchMap(_parentId) { parentId ->
        categoryDao.getByParentId(parentId)
    }

    fun child(parentId: Int) {
        _parentId.value = parentId
    }

    /**
     * Uses the same query as child, but a separate trigger lets another level be shown without
     * replacing child's list.
     */
    val subChild = Transformations.switchMap(_parentSubId) { parentId ->
        categoryDao.getByParentId(parentId)
    }

    fun subChild(parentId: Int) {
        _parentSubId.value = parentId
    }


    val subGrandChild = Transformations.switchMap(_parentSubChildId) { parentId ->
        categoryDao.getByParentId(parentId)
    }

    fun subGrandChild(parentId: Int) {
        _parentSubChildId.value = parentId
    }

    fun getCategorySlug(slug: String) = categoryDao.slug(slug)

    fun getCategoryId(id: Int) = categoryDao.parent(id)

    fun getSubs(id: Int) = categoryDao.subs(id)
}
