/*
 * Serves editorial screens from three repositories. Each section pairs a private MutableLiveData
 * trigger with a public switchMap that calls the repository when the trigger is set. Each section
 * also has a load function that sets the trigger and, for most sections, a retry that re-sets the
 * last value, because LiveData dispatches even an equal value again. For the menu sections and
 * beauty the trigger value is only a signal. Beauty reads its real inputs from fields when it is
 * dispatched.
 */
package com.galtania.fdcore.business.viewmodel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.switchMap

import com.galtania.data.fdeditorial.repository.ArticleRepository
import com.galtania.data.fdeditorial.repository.EditorialRepository
import com.galtania.fdcore.application.base.FdViewModel

class EditorialViewModel : FdViewModel() {
    private var editorRepository = EditorialRepository()
    private var articleRepository = ArticleRepository()
    /**
     * This is fully qualified because its simple name matches the imported data-layer
     * EditorialRepository.
     */
    private val menuRepository = com.galtania.fdcore.business.repository.EditorialRepository()
    private var _limit =3
    private var _slug:String? = null
    private var _tag:String? = null
    private var page:Int? = null

    //--------------------- Popular ------------------
    private val _popular = MutableLiveData<Int>()
    val popular  = _popular.switchMap {
        editorRepository.popular(it)
    }
    fun popular(limit:Int){ _popular.value = limit}
    fun retryPopular(){ _popular.value?.let { _popular.value=it }}

    //--------------------- Menu ------------------
    private val _menu = MutableLiveData<Int>()
    /**
     * The trigger value is ignored, because menu() takes no arguments.
     */
    val menu = _menu.switchMap { menuRepository.menu() }
    /**
     * The constant 1 is only a signal, and each call sets it again, which reloads the menu.
     */
    fun menu() { _menu.value = 1 }
    /**
     * This does nothing until menu() has been called once, because the trigger starts without a
     * value.
     */
    fun retryMenu() { _menu.value?.let { _menu.value = it } }
    private val _beautyMenu = MutableLiveData<Int>()
    val beautyMenu = _beautyMenu.switchMap { menuRepository.beautyMenu() }
    fun beautyMenu() { _beautyMenu.value = 1 }
    fun retryBeautyMenu() { _beautyMenu.value?.let { _beautyMenu.value = it } }
    private val _beautyFiles = MutableLiveData<Int>()
    val beautyFiles = _beautyFiles.switchMap { menuRepository.beautyFiles() }
    fun beautyFiles() { _beautyFiles.value = 1 }
    fun retryBeautyFiles() { _beautyFiles.value?.let { _beautyFiles.value = it } }
    private val _campaign = MutableLiveData<Int>()
    val campaign = _campaign.switchMap { menuRepository.campaign() }
    fun campaign() { _campaign.value = 1 }
    fun retryCampaign() { _campaign.value?.let { _campaign.value = it } }

    //-------------------- Article By Category ------------------
    private val _articleByCategory = MutableLiveData<Pair<String,HashMap<String,String>?>>()
    /**
     * The pair carries the category slug first and its query map second, and both go to the
     * repository call.
     */
    val articlesByCategory  = _articleByCategory.switchMap {
        editorRepository.articleByCategory(it.first,it.second)
    }
    /**
     * A null or empty query map is sent as an empty map: the services' @QueryMap refuses null.
     */
    fun loadArticleByCategory(slug:String,queries:HashMap<String,String>?){ _articleByCategory.value = Pair(slug,when{queries.isNullOrEmpty() -> hashMapOf() else -> queries}) }
    private val _articleByTag = MutableLiveData<Pair<String,HashMap<String,String>?>>()
    val articlesByTag = _articleByTag.switchMap {
        editorRepository.articleByTag(it.first,it.second)
    }
    /**
     * This applies the same normalisation as loadArticleByCategory, so null becomes hashMapOf()
     * and the map in the pair is never null, even though its type allows it.
     */
    fun loadArticleByTag(slug:String,queries:HashMap<String,String>?){ _articleByTag.value = Pair(slug,when{queries.isNullOrEmpty() -> hashMapOf() else -> queries}) }

    //---------------------- Sponsored -----------------
    private val _sponsored = MutableLiveData<Int>()
    /**
     * The trigger value is passed as the limit argument.
     */
    val sponsored = _sponsored.switchMap {
        editorRepository.sponsored(limit = it)
    }
    fun sponsored(limit:Int){ _sponsored.value = limit}
    fun retrySponsored(){ _sponsored.value?.let { _sponsored.value=it } }

    //---------------------- Awards -----------------
    private val _awards = MutableLiveData<Int>()
    val awards = _awards.switchMap {
        editorRepository.awards(limit = it)
    }
    fun awards(limit:Int){ _awards.value = limit}
    fun retryAwards(){ _awards.value?.let { _awards.value=it } }


    //---------------------- Lifestyle -----------------
    private val _lifestyle = MutableLiveData<Int>()
    val lifestyle = _lifestyle.switchMap {
        editorRepository.lifestyle(limit = it)
    }
    fun lifestyle(limit:Int){ _lifestyle.value = limit}
    fun retryLifestyle(){ _lifestyle.value?.let { _lifestyle.value=it } }

    //---------------------- People -----------------
    private val _people = MutableLiveData<Int>()
    val people = _people.switchMap {
        editorRepository.people(limit =it)
    }
    fun people(limit:Int){ _people.value = limit}
    fun retryPeople(){ _people.value?.let { _people.value=it } }

    //---------------------- Beauty -----------------
    private val _beauty = MutableLiveData<String>()
    // Without slug and tag the general article list is loaded instead
    val beauty = _beauty.switchMap {
        // The branch is chosen when the value is dispatched, from the fields as they stand then.
        if(_slug==null && _tag==null){
            articleRepository.articles(page =page)
        }else editorRepository.beauty(slug=_slug,tag=_tag,limit = _limit,page = page)
    }
    /**
     * The fields must be set before the trigger, because the switchMap reads them. For example,
     * beauty(slug = "x") stores limit 4 and tag null and calls editorRepository.beauty. beauty()
     * with no arguments clears both slug and tag, so articles(page) is used.
     */
    fun beauty(slug:String?=null,limit:Int=4,tag:String?=null){ _limit=limit;_slug=slug;_tag=tag;_beauty.value = "slugTag"}
    /**
     * A retry reuses the current fields, so a beauty call made in between changes what the retry
     * loads.
     */
    fun retryBeauty(){ _beauty.value?.let { _beauty.value=it } }




}
