/*
 * Bottom sheet for editing mock API responses: the user enters a URL and a response body, either
 * typed, pasted from the clipboard or filled from a template, and sets an active flag. Saving
 * passes them to MockResponseUtils as a MockResponseData. initiateUiComponent binds the view
 * fields that initUI and listener later dereference, so it has to run first; otherwise every safe
 * call silently does nothing. The list of saved entries is drawn at setup and redrawn after each
 * save, and tapping an entry loads it back into the form.
 */
package com.galtania.fdcore.util.bottom.configure

import android.content.ClipboardManager
import android.content.Context
import android.os.Bundle
import android.view.View
import android.widget.LinearLayout
import androidx.appcompat.widget.SwitchCompat
import androidx.core.content.ContextCompat
import com.galtania.commons.enums.MockResponseEnum
import com.galtania.commons.ext.emptyString
import com.galtania.commons.models.MockResponseData
import com.galtania.commons.utils.MockResponseUtils
import com.galtania.components.ext.dpToPx
import com.galtania.components.message.toast.FdToast
import com.galtania.components.view.FdButton
import com.galtania.components.view.FdEditText
import com.galtania.components.view.FdTextView
import com.galtania.fdcore.R
import com.galtania.fdcore.application.base.FdBottomSheetFragment
import com.galtania.fdcore.util.dialog.FdDialog

class BottomChangeResponseFragment : FdBottomSheetFragment(R.layout.bottom_change_response) {

    private var buttonPasteUrl: FdButton? = null
    private var buttonDeleteUrl: FdButton? = null
    private var buttonPasteCustomResponse: FdButton? = null
    private var buttonDeleteCustomResponse: FdButton? = null
    private var buttonSave: FdButton? = null
    private var buttonTemplateCustomResponse: FdButton? = null
    private var inputUrl: FdEditText? = null
    private var inputCustomResponse: FdEditText? = null
    private var switchIsActive: SwitchCompat? = null
    private var containerUrl: LinearLayout? = null

    /**
     * Looks up every widget from the inflated root; if the fragment has no view yet, all fields
     * stay null.
     */
    override fun initiateUiComponent() {
        super.initiateUiComponent()
        this.view?.apply {
            inputUrl = findViewById(R.id.inputUrl)
            inputCustomResponse = findViewById(R.id.inputCustomResponse)
            buttonPasteUrl = findViewById(R.id.buttonPasteUrl)
            buttonDeleteUrl = findViewById(R.id.buttonDeleteUrl)
            buttonPasteCustomResponse = findViewById(R.id.buttonPasteCustomResponse)
            buttonDeleteCustomResponse = findViewById(R.id.buttonDeleteCustomResponse)
            buttonSave = findViewById(R.id.buttonSave)
            switchIsActive = findViewById(R.id.switchIsActive)
            containerUrl = findViewById(R.id.containerUrl)
            buttonTemplateCustomResponse = findViewById(R.id.buttonTemplate)
        }
    }

    override fun initUI(context: Context) {
        super.initUI(context)
        switchIsActive?.text = "Activate"
        buttonDeleteUrl?.text = "Hapus"
        buttonDeleteCustomResponse?.text = "Hapus"
        buttonPasteUrl?.text = "Paste"
        buttonPasteCustomResponse?.text = "Paste"
        buttonTemplateCustomResponse?.text = "template"
        buttonSave?.text = "Simpan"
        // Fills the saved-entries list as soon as the labels are set, so existing mocks are
        // visible when the sheet opens.
        showListUrl(context)
    }

    override fun listener() {
        super.listener()

        buttonPasteUrl?.setOnClickListener {
            inputUrl?.setText(getPasteText())
        }

        buttonDeleteUrl?.setOnClickListener {
            inputUrl?.setText(emptyString())
        }

        buttonPasteCustomResponse?.setOnClickListener {
            inputCustomResponse?.setText(getPasteText())
        }

        buttonDeleteCustomResponse?.setOnClickListener {
            inputCustomResponse?.setText(emptyString())
        }

        // Opens a list dialog of every MockResponseEnum value and writes the matching canned body
        // into the response field; a choice matching none of the four compared values leaves the
        // field unchanged.
        buttonTemplateCustomResponse?.setOnClickListener {
            context?.let {context ->
                FdDialog.list(context, MockResponseEnum.values().map { value -> value.value }){
                    if(it == MockResponseEnum.SUCCESS_EMPTY_LIST.value){
                        inputCustomResponse?.setText(MockResponseUtils.getSuccessEmptyListResponse())
                    }else if(it == MockResponseEnum.SUCCESS_NULL.value){
                        inputCustomResponse?.setText(MockResponseUtils.getSuccessNullResponse())
                    }else if(it == MockResponseEnum.ERROR.value){
                        inputCustomResponse?.setText(MockResponseUtils.getErrorResponse())
                    }else if(it == MockResponseEnum.ERROR_MAINTENANCE.value){
                        inputCustomResponse?.setText(MockResponseUtils.getErrorMaintenanceResponse())
                    }
                    ""
                }.show()
            }

        }

        // Validates, saves, clears the form and refreshes the list, in that order.
        buttonSave?.setOnClickListener {
            // The URL is trimmed before the check, so input of only spaces, such as "   ", becomes
            // "" and is rejected.
            if(!validateInput(inputUrl?.text.toString().trim())){
                context?.let {
                    FdToast(it, "Url is empty").show()
                }
                return@setOnClickListener
            }
            // The stored URL and body are trimmed as well; the active flag falls back to false
            // when the switch was never bound.
            MockResponseUtils.addOrUpdate(
                MockResponseData(
                    url = inputUrl?.text.toString().trim(),
                    isActive = (switchIsActive?.isChecked ?: false),
                    mockResponse = inputCustomResponse?.text.toString().trim()
                )
            )
            // Only the two text fields are cleared; the switch keeps its last state for the next
            // entry.
            inputUrl?.text?.clear()
            inputCustomResponse?.text?.clear()
            context?.let {
                FdToast(it, "Mock Response Saved").show()
                // Rebuilding after the save lets the list reflect the entry just written.
                showListUrl(it)
            }
        }
    }

    /**
     * Returns the text of the first clipboard item, converted to a string, or an empty string when
     * there is no clip or that item has no text.
     */
    private fun getPasteText() : String {
        val clipboard: ClipboardManager? = context?.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
     return   clipboard?.primaryClip?.getItemAt(0)?.text?.toString() ?: emptyString()
    }

    /**
     * Rebuilds the list from MockResponseUtils.getList(), giving each entry a vertical block with
     * its status and URL, followed by a divider.
     */
    private fun showListUrl(context: Context){
        // Clearing first keeps repeated calls, such as one after each save, from appending
        // duplicate rows.
        containerUrl?.removeAllViews()
        MockResponseUtils.getList().forEach { data ->
            val container = LinearLayout(context).apply {
                orientation = LinearLayout.VERTICAL
            }
            val textStatus = FdTextView(context).apply {
                setTextAppearance(com.galtania.components.R.style.AppThemeBeautyStudio_TextView_Caption_SemiBold_Primary)
            }
            val textUrl = FdTextView(context).apply {
                setTextAppearance(com.galtania.components.R.style.AppThemeBeautyStudio_TextView_Caption_SemiBold_Primary)
            }
            // Divider is full width and 2dp high, with 4dp above and 8dp below, in the primary
            // colour.
            val view = View(context)
            val param = LinearLayout.LayoutParams(
                LinearLayout.LayoutParams.MATCH_PARENT,
                2.dpToPx()
            ).apply {
                setMargins(0,4.dpToPx(),0,8.dpToPx())
            }
            view.layoutParams = param
            view.setBackgroundColor(ContextCompat.getColor(context, R.color.colorPrimary))

            // Shows "Status : Active" when isActive is true, otherwise "Status : Off".
            textStatus.text = "Status : ${if(data.isActive) "Active" else "Off"}"
            textUrl.text = data.url

            container.addView(textStatus)
            container.addView(textUrl)

            // Tapping an entry copies its URL, body and active flag into the form, so it can be
            // edited and saved again.
            container.setOnClickListener {
                inputUrl?.setText(data.url)
                inputCustomResponse?.setText(data.mockResponse)
                switchIsActive?.isChecked = data.isActive
            }
            containerUrl?.addView(container)
            containerUrl?.addView(view)
        }

    }

    /**
     * Only emptiness is checked; any non-empty string counts as a valid URL.
     */
    private fun validateInput(url : String) : Boolean{
        return url.isNotEmpty()
    }

    override fun initialize(context: Context, savedInstanceState: Bundle?) {
    }
}
