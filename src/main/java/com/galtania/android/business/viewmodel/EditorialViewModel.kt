/*
 * Keeps one trigger LiveData for each editorial section. Setting a trigger makes switchMap replace
 * that section's exposed LiveData with a new repository request. Each retry method sets the
 * trigger's current value again to repeat the request. Most triggers carry a limit, while menu,
 * campaign, beautyFiles and beautyMenu only emit a constant 1. Beauty works differently: beauty
 * and beautyNext store the query parameters in fields before emitting, and the switchMap reads
 * those fields.
 */
package com.galtania.android.business.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Transformations

import com.galtania.android.application.base.AmViewModel
import com.galtania.android.application.entity.Article
import com.galtania.android.application.entity.BeautyMenu
import com.galtania.android.application.entity.EditorialCampaign
import com.galtania.android.business.repository.ArticleRepository
import com.galtania.android.business.repository.EditorialRepository
import com.galtania.android.util.schema.network.Payload
import com.galtania.android.util.schema.network.Resource

class EditorialViewModel : AmViewModel() {
    private var editorRepository = EditorialRepository()
    private var articleRepository = ArticleRepository()

    private var _limit : Int = 3
    private val _popular = MutableLiveData<Int>()
    val popular: LiveData<Resource<Payload<List<Article>>>> = Transformations.switchMap(_popular) {
        editorRepository.popular(it)
    }

    private val _sponsored = MutableLiveData<Int>()
    val sponsored: LiveData<Resource<Payload<List<Article>>>> = Transformations.switchMap(_sponsored) {
        editorRepository.sponsored(limit = it)
    }

    private val _lifestyle = MutableLiveData<Int>()
    val lifestyle: LiveData<Resource<Payload<List<Article>>>> = Transformations.switchMap(_lifestyle) {
        editorRepository.lifestyle(limit = it)
    }

    private val _people = MutableLiveData<Int>()
    val people: LiveData<Resource<Payload<List<Article>>>> = Transformations.switchMap(_people) {
        editorRepository.people(limit = it)
    }

    //menu
    private val _menu = MutableLiveData<Int>()
    val menu: LiveData<Resource<Payload<List<BeautyMenu>>>> = Transformations.switchMap(_menu) {
        editorRepository.menu()
    }

    //beauty
    private val _beauty = MutableLiveData<String>()

    /**
     * The emitted string is only a trigger, and the parameters come from fields. A non-null slug
     * or tag goes to editorRepository.beauty, so beauty(tag = "x") calls beauty(null, "x", 4,
     * null). If both are null, the general article list loads by page and the limit is not used.
     */
    val beauty: LiveData<Resource<Payload<List<Article>>>> = Transformations.switchMap(_beauty) {
        if (_slug != null) {
            editorRepository.beauty(_slug, _tag, _limit, page)
        } else if (_tag != null) {
            editorRepository.beauty(_slug, _tag, _limit, page)
        } else {
            articleRepository.articles(page = page)
        }
    }

    //campaign
    private val _campaign = MutableLiveData<Int>()
    val campaign: LiveData<Resource<Payload<EditorialCampaign>>> = Transformations.switchMap(_campaign) {
        editorRepository.campaign()
    }

    private val _beautyFiles = MutableLiveData<Int>()
    val beautyFiles: LiveData<Resource<Payload<List<BeautyMenu>>>> = Transformations.switchMap(_beautyFiles) {
        editorRepository.beautyFiles()
    }

    private val _beautyMenu = MutableLiveData<Int>()
    val beautyMenu: LiveData<Resource<Payload<List<BeautyMenu>>>> = Transformations.switchMap(_beautyMenu) {
        editorRepository.beautyMenu()
    }

    fun popular(limit: Int) {
        _popular.value = limit
    }

    /**
     * Re-emits the stored limit. Until popular has been called the value is null and nothing is
     * requested. The other retry methods follow the same pattern.
     */
    fun retryPopular() {
        _popular.value?.let {
            _popular.value = it
        }
    }

    fun sponsored(limit: Int) {
        _sponsored.value = limit
    }

    fun retrySponsored() {
        _sponsored.value?.let {
            _sponsored.value = it
        }
    }

    fun lifestyle(limit: Int) {
        _lifestyle.value = limit
    }

    fun retryLifestyle() {
        _lifestyle.value?.let {
            _lifestyle.value = it
        }
    }

    fun people(limit: Int) {
        _people.value = limit
    }

    fun retryPeople() {
        _people.value?.let {
            _people.value = it
        }
    }

    // Beauty query state
    private var _slug: String? = null
    /**
     * These fields are declared below beauty, but they are only read inside its switchMap lambda,
     * which runs after construction.
     */
    private var _tag: String? = null
    private var page: Int? = null

    /**
     * The 1 carries nothing, because editorRepository.menu takes no argument.
     */
    fun menu() {
        _menu.value = 1
    }

    fun retryMenu() {
        _menu.value?.let {
            _menu.value = it
        }
    }

    /**
     * All fields are set before the emit so that the switchMap lambda sees the new slug, tag and
     * limit together.
     */
    fun beauty(slug: String? = null, limit: Int = 4, tag: String? = null) {
        _limit = limit
        _slug = slug
        _tag = tag
        page = null
        _beauty.value = "slugTag"
    }

    fun retryBeauty() {
        _beauty.value?.let {
            _beauty.value = it
        }
    }

    fun beautyNext(page: Int) {
        // beauty() resets page, so a new slug or tag starts again from the first page.
        this.page = page
        // Assigning the value to itself still dispatches, so switchMap runs again with the new
        // page and the previous slug, tag and limit. If beauty was never called, this loads
        // articles(page).
        _beauty.value = _beauty.value
    }

    fun campaign() {
        _campaign.value = 1
    }

    fun retryCampaign() {
        _campaign.value?.let {
            _campaign.value = it
        }
    }

    fun beautyFiles() {
        _beautyFiles.value = 1
    }

    fun retryBeautyFiles() {
        _beautyFiles.value?.let {
            _beautyFiles.value = it
        }
    }

    fun beautyMenu() {
        _beautyMenu.value = 1
    }

    fun retryBeautyMenu() {
        _beautyMenu.value?.let {
            _beautyMenu.value = it
        }
    }

}
