/*
 * Builds ready-to-show Android dialogs for the app's prompts, notices, image previews, loaders and
 * pick lists, each from its own layout resource. Each function follows the same path. It
 * constructs a Dialog with a theme style and inflates a layout with no parent. It looks up child
 * views by id and fills in text and images. It attaches click listeners that dismiss the dialog
 * and, where one is given, run the caller's lambda. Finally it sizes the window, gives it a
 * background and sets the cancel rules, in an order that varies between functions. The object
 * keeps no state between calls, so each call yields a new Dialog that the caller still has to
 * show. Text comes from the caller or from FDString lookups, except in showDialogEmailFDS, which
 * reads Android string resources through the context.
 */
package com.galtania.fdcore.util.dialog

import android.annotation.SuppressLint
import android.app.Dialog
import android.content.Context
import android.graphics.drawable.ColorDrawable
import android.graphics.drawable.InsetDrawable
import android.text.Spannable
import android.text.SpannableString
import android.text.Spanned
import android.text.TextPaint
import android.text.method.LinkMovementMethod
import android.text.method.ScrollingMovementMethod
import android.text.style.ClickableSpan
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView

import androidx.appcompat.widget.AppCompatButton
import androidx.appcompat.widget.AppCompatImageButton
import androidx.appcompat.widget.AppCompatImageView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.graphics.drawable.toDrawable
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.bumptech.glide.load.resource.bitmap.FitCenter
import com.galtania.commonkmp.enum_.ImageResEnum
import com.galtania.commons.ext.fromHtml
import com.galtania.commons.ext.toCapitalizeWord
import com.galtania.components.R
import com.galtania.components.dialog.FdDialogAdapter
import com.galtania.components.ext.builtStringBuilder
import com.galtania.components.ext.dpToPxV2
import com.galtania.components.ext.loadHtml
import com.galtania.components.view.FdButton
import com.galtania.components.view.FdTextView
import com.galtania.components.view.SquareImageView
import com.galtania.domainkmp.imageres.data.FDImageRes
import com.galtania.domainkmp.stringres.data.FDString
import com.galtania.domainkmp.stringres.data.ctaBack
import com.galtania.domainkmp.stringres.data.ctaCancel
import com.galtania.domainkmp.stringres.data.ctaClose
import com.galtania.domainkmp.stringres.data.ctaContinue
import com.galtania.domainkmp.stringres.data.ctaLeave
import com.galtania.domainkmp.stringres.data.ctaLogin
import com.galtania.domainkmp.stringres.data.ctaNo
import com.galtania.domainkmp.stringres.data.ctaNoId
import com.galtania.domainkmp.stringres.data.ctaOk
import com.galtania.domainkmp.stringres.data.ctaRateNow
import com.galtania.domainkmp.stringres.data.ctaRemindMeLater
import com.galtania.domainkmp.stringres.data.ctaStay
import com.galtania.domainkmp.stringres.data.ctaUnderstand
import com.galtania.domainkmp.stringres.data.ctaYes
import com.galtania.domainkmp.stringres.data.ctaYesId
import com.galtania.domainkmp.stringres.data.dialogDescriptionFakeFree
import com.galtania.domainkmp.stringres.data.dialogDescriptionProfileComplete
import com.galtania.domainkmp.stringres.data.dialogDescriptionSessionExpired
import com.galtania.domainkmp.stringres.data.dialogFakeFree
import com.galtania.domainkmp.stringres.data.dialogInfo
import com.galtania.domainkmp.stringres.data.dialogOverview
import com.galtania.domainkmp.stringres.data.dialogRemoveItem
import com.galtania.domainkmp.stringres.data.dialogRestrictedAccess
import com.galtania.domainkmp.stringres.data.dialogSessionExpired
import com.galtania.domainkmp.stringres.data.dialogTitleActivate
import com.galtania.domainkmp.stringres.data.dialogTitleClaimTicket
import com.galtania.domainkmp.stringres.data.dialogTitleClaimTicketEnd
import com.galtania.domainkmp.stringres.data.dialogTitleProfileComplete
import com.galtania.domainkmp.stringres.data.dialogTopicDeleted
import com.galtania.domainkmp.stringres.data.generalSomethingWentWrong
import com.galtania.fdcore.util.view.imageFlat
import com.galtania.fdcore.util.view.imageRound
import com.galtania.fdcore.util.view.visible

/**
 * Stateless holder of dialog factories. No function here calls show(): each one returns the
 * configured Dialog and leaves showing and dismissing to the caller. Layouts are inflated with a
 * null root, so the root view's XML layout params are dropped and the window's setLayout call
 * decides the dialog size.
 */
object FdDialog {

    /**
     * Returns a full-screen loading dialog. By default it does not close on an outside tap, so it
     * stays until the caller dismisses it or the user presses back.
     */
    @SuppressLint("UseKtx")
    fun loader(
        context: Context,
        cancelOnTouchOutside: Boolean = false
    ): Dialog {
        // The AppTheme_Dialog style is shared by every factory here except initDialogInfoPoint.
        val loaderDialog =
            Dialog(
                context,
                R.style.AppTheme_Dialog
            )

        val inflater = LayoutInflater.from(context)
        // Inflating with a null parent is why the window size is set explicitly below rather than
        // taken from the layout root.
        val loaderView =
            inflater.inflate(
                R.layout.component_loader_dialog,
                null
            )
        loaderDialog.setContentView(loaderView)

        // MATCH_PARENT in both directions, plus a transparent window background, lets the loader
        // layout draw over the whole screen with no themed frame around it.
        loaderDialog.window?.apply {
            setLayout(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT
            )
            setBackgroundDrawable(ColorDrawable(android.graphics.Color.TRANSPARENT))
        }

        // Only touch-outside is configured, so the back key can still cancel the loader under the
        // Dialog default.
        loaderDialog.setCanceledOnTouchOutside(cancelOnTouchOutside)
        return loaderDialog
    }


    /**
     * Shows a list of strings in a RecyclerView with an optional title. Row handling belongs to
     * FdDialogAdapter, which receives the dialog itself and the caller's actionClickCallBack
     * unchanged.
     */
    @SuppressLint("InflateParams")
    fun list(
        context: Context,
        lists: List<String>,
        title: String = "",
        cancelOnTouchOutside: Boolean = true,
        actionClickCallBack: ((String) -> String)? = null
    ): Dialog {
        val listDialog =
            Dialog(
                context,
                R.style.AppTheme_Dialog
            )

        val inflater = LayoutInflater.from(context)
        val listView =
            inflater.inflate(
                R.layout.component_list,
                null
            )

        // The adapter can take the dialog before setContentView because the Dialog object exists
        // from construction on.
        val fdDialogAdapter =
            FdDialogAdapter(
                listOfItem = lists,
                context = context,
                dialog = listDialog,
                actionClickCallBack = actionClickCallBack
            )

        val titleView = listView.findViewById<FdTextView>(R.id.textTitle)
        val listViewDialog = listView.findViewById<RecyclerView>(R.id.listViewDialog)

        // An empty title hides the title view entirely rather than leaving an empty line. For
        // example, list(ctx, items) with the default "" shows only the list.
        if (title.isNotEmpty()) {
            titleView?.text = title
            titleView?.visibility = View.VISIBLE
        } else {
            titleView?.visibility = View.GONE
        }
        // A vertical LinearLayoutManager is required here, otherwise the RecyclerView lays out no
        // rows.
        listViewDialog?.layoutManager = LinearLayoutManager(context)
        listViewDialog?.adapter = fdDialogAdapter
        listDialog.setContentView(listView)

        // The window is full width but wraps its height, so a short list gives a short dialog.
        if (listDialog.window != null) {
            listDialog.window?.setLayout(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT
            )
            listDialog.window?.setBackgroundDrawable(ColorDrawable(android.graphics.Color.TRANSPARENT))
        }
        // Outside taps close this dialog by default (true), unlike the prompt factories below.
        listDialog.setCanceledOnTouchOutside(cancelOnTouchOutside)

        return listDialog
    }

    /**
     * Yes/no style prompt. Both labels default to FDString lookups evaluated at each call. Passing
     * null for positive or negative hides that button; passing "" keeps the button visible with an
     * empty label. The layout orientation and the cancel rules are chosen by the flags.
     */
    fun prompt(
        context: Context,
        title: String? = null,
        description: String,
        positive: String? = FDString.ctaYes(),
        negative: String? = FDString.ctaNo(),
        isCancelAble: Boolean = true,
        isHorizontalOption: Boolean = true,
        positiveCallBack: ((String) -> Unit)? = null,
        negativeCallback: (() -> Unit)? = null,
        isNegativeDismiss: Boolean = true
    ): Dialog {
        val promptDialog =
            Dialog(
                context,
                R.style.AppTheme_Dialog
            )

        val inflater = LayoutInflater.from(context)
        val promptView =
            inflater.inflate(
                R.layout.component_prompt,
                null
            )

        val textTitle: FdTextView? = promptView.findViewById(R.id.textTitle)
        val buttonNegative: FdTextView? = promptView.findViewById(R.id.buttonNegative)
        val buttonPositive: FdTextView? = promptView.findViewById(R.id.buttonPositive)
        val textDescription: FdTextView? = promptView.findViewById(R.id.textDescription)
        val containerOption: LinearLayout? = promptView.findViewById(R.id.containerOption)

        // The negative callback runs first. Dismissal then depends on isNegativeDismiss, so with
        // false the dialog stays open and the caller must close it.
        buttonNegative?.setOnClickListener {
            negativeCallback?.invoke()
            if (isNegativeDismiss) promptDialog.dismiss()
        }

        // The positive callback receives the button label itself. With the default label, the
        // callback gets the text returned by FDString.ctaYes(). The dialog is always dismissed
        // after the callback returns.
        buttonPositive?.setOnClickListener {
            positiveCallBack?.invoke(positive.orEmpty())
            promptDialog.dismiss()
        }

        // Only null hides the title. An empty string still shows the title view, just blank.
        title?.let {
            textTitle?.text = title
            textTitle?.visibility = View.VISIBLE
        } ?: run {
            textTitle?.visibility = View.GONE
        }

        // An empty description is replaced by the generic error text, so the prompt never shows an
        // empty body.
        textDescription?.text = description.ifEmpty { FDString.generalSomethingWentWrong() }
        buttonPositive?.text = positive ?: ""
        buttonNegative?.text = negative ?: ""
        // Button visibility follows nullness, not emptiness, matching how the title is handled
        // above.
        buttonPositive?.visibility = if (positive != null) View.VISIBLE else View.GONE
        buttonNegative?.visibility = if (negative != null) View.VISIBLE else View.GONE

        // In the vertical stack, buttons keep their mixed-case labels. In the horizontal row, the
        // layout's own caps setting stays in force.
        if (isHorizontalOption) {
            containerOption?.orientation = LinearLayout.HORIZONTAL
        } else {
            containerOption?.orientation = LinearLayout.VERTICAL
            buttonPositive?.isAllCaps = false
            buttonNegative?.isAllCaps = false
        }

        promptDialog.setContentView(promptView)

        if (promptDialog.window != null) {
            promptDialog.window?.setLayout(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT
            )
            promptDialog.window?.setBackgroundDrawable(ColorDrawable(android.graphics.Color.TRANSPARENT))
        }

        // Outside taps never close the prompt. The back key still cancels it when isCancelAble is
        // true, and a back-key cancel runs neither callback.
        promptDialog.setCanceledOnTouchOutside(false)
        promptDialog.setCancelable(isCancelAble)

        return promptDialog
    }

    /**
     * Second prompt variant with a different layout. Empty strings also count as absent here: a
     * null or "" title, description, or either label hides that view.
     */
    fun showPromptV2Dialog(
        context: Context,
        title: String? = null,
        description: String,
        positive: String? = FDString.ctaYes(),
        negative: String? = FDString.ctaNo(),
        isCancelable: Boolean = true,
        positiveCallBack: (() -> Unit)? = null,
        negativeCallback: (() -> Unit)? = null,
        isNegativeDismiss: Boolean = true
    ): Dialog {
        val promptDialog = Dialog(context, R.style.AppTheme_Dialog)
        val inflater = LayoutInflater.from(context)
        val view = inflater.inflate(R.layout.component_prompt_v2, null)

        val label = view.findViewById<TextView>(R.id.textTitle)
        val negativeButton = view.findViewById<AppCompatButton>(R.id.buttonNegative)
        val positiveButton = view.findViewById<AppCompatButton>(R.id.buttonPositive)
        val labelDesc = view.findViewById<TextView>(R.id.textDesc)

        // Same callback-then-dismiss order as prompt, including leaving the dialog open when
        // isNegativeDismiss is false.
        negativeButton?.setOnClickListener {
            negativeCallback?.invoke()
            if (isNegativeDismiss) {
                promptDialog.dismiss()
            }
        }
        positiveButton?.setOnClickListener {
            positiveCallBack?.invoke()
            promptDialog.dismiss()
        }

        // Unlike prompt, a blank description is hidden here instead of being replaced with the
        // generic error text.
        label.text = title ?: ""
        label.visibility = if (title.isNullOrEmpty()) View.GONE else View.VISIBLE

        labelDesc.text = description
        labelDesc.visibility = if (description.isEmpty()) View.GONE else View.VISIBLE

        negativeButton.text = negative ?: ""
        negativeButton.visibility = if (negative.isNullOrEmpty()) View.GONE else View.VISIBLE

        positiveButton.text = positive ?: ""
        positiveButton.visibility = if (positive.isNullOrEmpty()) View.GONE else View.VISIBLE

        promptDialog.setContentView(view)
        promptDialog.window?.apply {
            setLayout(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT
            )
            // Wrapping the transparent colour in an InsetDrawable pads the window on all four
            // sides by the 16.dpToPxV2() amount. This keeps the full-width content from touching
            // the screen edges.
            setBackgroundDrawable(InsetDrawable(android.graphics.Color.TRANSPARENT.toDrawable(), 16.dpToPxV2()))
        }
        promptDialog.setCanceledOnTouchOutside(false)
        promptDialog.setCancelable(isCancelable)
        return promptDialog
    }

    /**
     * Info sheet with a header image, a title and a scrollable rich-text description. The header
     * image, the close icon and the close button all dismiss it.
     */
    @SuppressLint("InflateParams")
    fun showDialogHelpBeauty(context: Context, title: String, desc: Spanned?, urlImage: String): Dialog {
        val dialogDescription =
            Dialog(
                context,
                R.style.AppTheme_Dialog
            )

        val inflater = LayoutInflater.from(context)
        val dialogDescriptionView =
            inflater.inflate(
                R.layout.dialog_beauty_info,
                null
            )
        val titleView = dialogDescriptionView.findViewById<FdTextView>(R.id.textTitle)
        val headerImage = dialogDescriptionView.findViewById<ImageView>(R.id.image)
        val closeImage = dialogDescriptionView.findViewById<ImageView>(R.id.imageClose)
        val descriptionView = dialogDescriptionView.findViewById<FdTextView>(R.id.textDescription)
        val buttonClose = dialogDescriptionView.findViewById<RelativeLayout>(R.id.buttonClose)
        val textOverview = dialogDescriptionView.findViewById<FdTextView>(R.id.textOverview)
        val textClose = dialogDescriptionView.findViewById<FdTextView>(R.id.textCloseInfo)

        // The header image loads through the imageRound extension using urlImage and this context.
        headerImage.imageRound(urlImage, context)
        titleView?.text = title
        // A null desc leaves whatever text the layout defines.
        if (desc != null) descriptionView?.text = desc
        // ScrollingMovementMethod lets a long description scroll inside its TextView instead of
        // stretching the dialog.
        descriptionView?.movementMethod = ScrollingMovementMethod()

        buttonClose?.setOnClickListener { dialogDescription.dismiss() }
        closeImage?.setOnClickListener { dialogDescription.dismiss() }
        textOverview?.text = FDString.dialogOverview()
        textClose?.text = FDString.ctaClose()

        dialogDescription.setContentView(dialogDescriptionView)

        if (dialogDescription.window != null) {
            // The window wraps both width and height, so the dialog is as wide as its content.
            dialogDescription.window?.setLayout(
                ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.WRAP_CONTENT
            )
            dialogDescription.window?.setBackgroundDrawable(ColorDrawable(android.graphics.Color.TRANSPARENT))
        }
        // An outside tap does not close the sheet, but the back key does because the dialog is
        // cancelable.
        dialogDescription.setCanceledOnTouchOutside(false)
        dialogDescription.setCancelable(true)

        return dialogDescription
    }

    /**
     * Full-screen title and description panel that uses the AppTheme_DialogSwipe style instead of
     * AppTheme_Dialog.
     */
    @SuppressLint("InflateParams")
    fun initDialogInfoPoint(context: Context, title: String, description: String): Dialog {
        val dialogDescription =
            Dialog(
                context,
                R.style.AppTheme_DialogSwipe
            )

        val inflater = LayoutInflater.from(context)
        val dialogDescriptionView =
            inflater.inflate(
                R.layout.dialog_beauty_points,
                null
            )

        // The content is set before the views are looked up. Either order works here, because the
        // lookups go through the inflated view and not through the dialog.
        dialogDescription.setContentView(dialogDescriptionView)
        val titleView = dialogDescriptionView?.findViewById<FdTextView>(R.id.textTitleDialogDescription)
        val descriptionView = dialogDescriptionView?.findViewById<FdTextView>(R.id.textDescription)
        titleView?.text = title
        descriptionView?.text = description

        dialogDescription.setCanceledOnTouchOutside(true)
        if (dialogDescription.window != null) {
            // The window fills the screen so that layoutParent covers everything and can catch
            // taps anywhere.
            dialogDescription.window?.setLayout(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT
            )
            dialogDescription.window?.setBackgroundDrawable(ColorDrawable(android.graphics.Color.TRANSPARENT))
        }
        val buttonClose = dialogDescriptionView?.findViewById<AppCompatImageButton>(R.id.buttonCloseDialogDescription)
        val layoutParent = dialogDescriptionView?.findViewById<RelativeLayout>(R.id.layoutParent)
        buttonClose?.setOnClickListener {
            dialogDescription.dismiss()
        }
        // Tapping the full-screen parent closes the panel, which acts as the outside tap since the
        // window leaves no outside area.
        layoutParent?.setOnClickListener {
            dialogDescription.dismiss()
        }

        return dialogDescription
    }

    /**
     * Full-screen image preview that is dismissed by tapping anywhere on its parent layout.
     */
    @SuppressLint("InflateParams")
    fun initDialogImage(context: Context, image: String): Dialog {
        val dialogImage =
            Dialog(
                context,
                R.style.AppTheme_Dialog
            )

        val inflater = LayoutInflater.from(context)
        val dialogImageView =
            inflater.inflate(
                R.layout.component_image_dialog,
                null
            )

        // The window is sized before setContentView. This works because a Dialog's window exists
        // from construction on.
        val window = dialogImage.window
        window?.apply {
            setLayout(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT
            )
            setBackgroundDrawable(ColorDrawable(android.graphics.Color.TRANSPARENT))
        }

        val layoutContent = dialogImageView?.findViewById<ConstraintLayout>(R.id.layoutParentDialog)
        val imageView = dialogImageView?.findViewById<SquareImageView>(R.id.imagePhoto)

        layoutContent?.setOnClickListener {
            dialogImage.dismiss()
        }

        // CENTER_CROP fills the square image view and crops the overflow, so the image is not
        // letterboxed.
        imageView?.imageRound(
            url = image,
            context = context,
            scaleType = ImageView.ScaleType.CENTER_CROP
        )

        dialogImage.setContentView(dialogImageView)
        dialogImage.setCanceledOnTouchOutside(true)

        return dialogImage
    }

    /**
     * App-rating request with a fixed "rate now" label and a fixed "remind me later" label. The
     * title and description come from the caller.
     */
    @SuppressLint("InflateParams")
    fun showAppRating(
        context: Context,
        title: String,
        desc: String,
        rateNowClick: (() -> Unit)? = null,
        remindLaterClick: (() -> Unit)? = null
    ): Dialog {
        val ratingDialog =
            Dialog(
                context,
                R.style.AppTheme_Dialog
            )
        val inflater = LayoutInflater.from(context)
        val dialogRatingView =
            inflater.inflate(
                R.layout.dialog_app_rating,
                null
            )
        val textTitle = dialogRatingView?.findViewById<FdTextView>(R.id.textTitle)
        val textDesc = dialogRatingView?.findViewById<FdTextView>(R.id.textDesc)
        val buttonRateNow = dialogRatingView?.findViewById<FdButton>(R.id.buttonRateNow)
        val buttonRemindMeLater = dialogRatingView?.findViewById<FdButton>(R.id.buttonRemindMeLater)

        ratingDialog.setContentView(dialogRatingView)
        textTitle?.text = title
        textDesc?.text = desc
        // The "rate now" label is forced to upper case; the "remind me later" label is used as
        // returned.
        buttonRateNow?.text = FDString.ctaRateNow().uppercase()
        buttonRemindMeLater?.text = FDString.ctaRemindMeLater()

        ratingDialog.setCanceledOnTouchOutside(false)
        // The dialog is neither cancelable nor closed by outside taps, so one of the two buttons
        // is the only way out and one of the callbacks always runs.
        ratingDialog.setCancelable(false)
        if (ratingDialog.window != null) {
            // No background drawable is set here, so the window keeps the background from
            // AppTheme_Dialog.
            ratingDialog.window?.setLayout(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT)
        }

        val buttonLogIn = dialogRatingView?.findViewById<FdButton>(R.id.buttonRateNow)
        val buttonCancel = dialogRatingView?.findViewById<FdButton>(R.id.buttonRemindMeLater)

        // Each button runs its callback before dismissing, so the callback sees the dialog still
        // showing.
        buttonLogIn?.setOnClickListener {
            rateNowClick?.invoke()
            ratingDialog.dismiss()
        }

        buttonCancel?.setOnClickListener {
            remindLaterClick?.invoke()
            ratingDialog.dismiss()
        }
        return ratingDialog
    }


    /**
     * Full-screen promo banner. Tapping the banner area or the close button dismisses it and then
     * calls the matching lambda.
     */
    @SuppressLint("InflateParams")
    fun showPopUpBanner(
        context: Context,
        imageUrl: String,
        onClickBanner: (() -> Unit)? = null,
        closeClick: (() -> Unit)? = null
    ): Dialog {
        val popUpDialog =
            Dialog(
                context,
                R.style.AppTheme_Dialog
            )
        val inflater = LayoutInflater.from(context)
        val dialogRatingView =
            inflater.inflate(
                R.layout.dialog_pop_up_banner,
                null
            )

        val parentLayout = dialogRatingView.findViewById<ConstraintLayout>(R.id.layoutParentDialog)
        val buttonClose = dialogRatingView.findViewById<AppCompatImageButton>(R.id.buttonClose)
        val imageView = dialogRatingView.findViewById<AppCompatImageView>(R.id.image)
        val imageErrorView = dialogRatingView.findViewById<AppCompatImageView>(R.id.imageError)

        // If the image fails to load, the failedLoadImage lambda swaps the image view for the
        // error placeholder so the banner area is not left empty.
        imageView.imageRound(imageUrl, context, scaleType = ImageView.ScaleType.FIT_XY, roundCorner = 8,
            failedLoadImage = {
                imageView.visibility = View.GONE
                imageErrorView.visibility = View.VISIBLE
            }
        )

        // Here the dialog is dismissed before the callback runs, the reverse of the rating dialog.
        // Anything the callback shows appears after this dismissal was requested.
        parentLayout?.setOnClickListener {
            popUpDialog.dismiss()
            onClickBanner?.invoke()
        }
        buttonClose?.setOnClickListener {
            popUpDialog.dismiss()
            closeClick?.invoke()
        }
        popUpDialog.setContentView(dialogRatingView)
        if (popUpDialog.window != null) {
            // The window fills the screen so that the parent layout receives taps around the
            // banner.
            popUpDialog.window?.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
            popUpDialog.window?.setBackgroundDrawable(ColorDrawable(android.graphics.Color.TRANSPARENT))
        }
        // Outside taps are moot in a full-screen window. The back key still closes the banner but
        // calls neither closeClick nor onClickBanner.
        popUpDialog.setCanceledOnTouchOutside(false)
        popUpDialog.setCancelable(true)

        return popUpDialog
    }

    /**
     * Confirmation for removing an item. The title comes from FDString, while the message and
     * labels come from the caller. Only the yes button runs actionRemove.
     */
    @SuppressLint("InflateParams")
    fun showDialogRemoveItem(
        context: Context,
        actionRemove: (() -> Unit)? = null,
        message: String,
        textYes: String,
        needTitle: Boolean = true,
        textNo: String? = null
    ): Dialog {
        val myDialog = Dialog(context, R.style.AppTheme_Dialog)
        val inflater = LayoutInflater.from(context)
        val alertLayout = inflater.inflate(R.layout.dialog_remove_item_cart, null)

        val labelRemoveItem = alertLayout.findViewById<TextView>(R.id.labelRemoveItem)
        val textMessage = alertLayout.findViewById<TextView>(R.id.textMessage)
        val buttonYes = alertLayout.findViewById<AppCompatButton>(R.id.buttonYes)
        val buttonNo = alertLayout.findViewById<AppCompatButton>(R.id.buttonNo)

        // needTitle only toggles visibility. The title text is set either way.
        labelRemoveItem?.visibility = if (needTitle) View.VISIBLE else View.GONE
        labelRemoveItem?.text = FDString.dialogRemoveItem()
        textMessage?.text = message
        buttonYes?.text = textYes
        // A null textNo keeps the label defined in the layout.
        if (textNo != null) {
            buttonNo?.text = textNo
        }
        buttonYes?.setOnClickListener {
            actionRemove?.let { it() }
            myDialog.dismiss()
        }
        buttonNo?.setOnClickListener {
            myDialog.dismiss()
        }

        // No cancel settings are applied, so back-key and outside-tap behaviour follow the Dialog
        // defaults and the theme. A cancel that way does not run actionRemove.
        myDialog.setContentView(alertLayout)

        if (myDialog.window != null) {
            myDialog.window?.setLayout(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT)
            myDialog.window?.setBackgroundDrawable(ColorDrawable(android.graphics.Color.TRANSPARENT))
        }

        return myDialog
    }

    /**
     * Notice whose description ends in a tappable link. The link runs clickTerms and closes the
     * dialog; the close icon and the parent layout only close it.
     */
    @SuppressLint("InflateParams")
    fun showFakeFreeDialog(
        context: Context,
        clickTerms: (() -> Unit)? = null,
    ): Dialog {
        val dialog =
            Dialog(
                context,
                R.style.AppTheme_Dialog
            )
        val inflater = LayoutInflater.from(context)
        val layoutDialog =
            inflater.inflate(
                R.layout.component_fake_free_dialog,
                null
            )
        val buttonAction = layoutDialog?.findViewById<ConstraintLayout>(R.id.layoutParentDialog)
        val buttonClose = layoutDialog?.findViewById<ImageView>(R.id.imageCloseFreeFake)
        val descriptionText = layoutDialog?.findViewById<TextView>(R.id.textDescriptionFreeFake)
        val titleText = layoutDialog?.findViewById<TextView>(R.id.textTitleFreeFake)

        // The span text is built from the FDString value, so the link covers that string's
        // characters from offset 78 to its end.
        val string = FDString.dialogDescriptionFakeFree()
        val ss = SpannableString(string)
        // The link part of the description starts at a fixed offset
        val clickableSpan = object : ClickableSpan() {
            override fun onClick(widget: View) {
                clickTerms?.invoke()
                dialog.dismiss()
            }

            // super keeps the default link styling, such as the link colour, while the underline
            // is switched off.
            override fun updateDrawState(ds: TextPaint) {
                super.updateDrawState(ds)
                ds.isUnderlineText = false
            }
        }
        ss.setSpan(clickableSpan, 78, string.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)

        titleText?.text = FDString.dialogFakeFree()
        descriptionText?.text = ss
        // LinkMovementMethod is what routes taps on the text to the ClickableSpan; without it
        // onClick is never called.
        descriptionText?.movementMethod = LinkMovementMethod.getInstance()

        if (dialog.window != null) {
            dialog.window?.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
            dialog.window?.setBackgroundDrawable(ColorDrawable(android.graphics.Color.TRANSPARENT))
        }

        // The whole parent layout dismisses on tap. A tap on the link span dismisses as well but
        // also runs clickTerms first.
        buttonAction?.setOnClickListener {
            dialog.dismiss()
        }
        buttonClose?.setOnClickListener {
            dialog.dismiss()
        }
        dialog.setContentView(layoutDialog)

        dialog.setCanceledOnTouchOutside(true)
        dialog.setCancelable(true)

        return dialog
    }

    /**
     * Claim-ticket confirmation. The title is assembled around the type string, and the
     * description is loaded as HTML. Both callbacks are required and run before dismissal.
     */
    @SuppressLint("InflateParams")
    fun showClaimTicketDialog(
        context: Context,
        title: String,
        type: String,
        description: String,
        positiveCallback: () -> Unit,
        negativeCallback: () -> Unit,
    ): Dialog {
        val dialog = Dialog(context, R.style.AppTheme_Dialog)
        val inflater = LayoutInflater.from(context)
        val dialogView = inflater.inflate(R.layout.component_claim_ticket_dialog, null)

        val titleText = dialogView.findViewById<TextView>(R.id.textTitleClaim)
        val descriptionText = dialogView.findViewById<TextView>(R.id.textDescClaimTicket)
        val buttonYes = dialogView.findViewById<AppCompatButton>(R.id.buttonYes)
        val buttonNo = dialogView.findViewById<AppCompatButton>(R.id.buttonNo)

        // This default title text is replaced below by whichever of the three title branches runs.
        titleText?.text = FDString.dialogTitleClaimTicket()
        buttonNo?.text = FDString.ctaNoId()
        buttonYes?.text = FDString.ctaYesId()
        buttonYes?.setOnClickListener {
            positiveCallback.invoke()
            dialog.dismiss()
        }
        buttonNo?.setOnClickListener {
            negativeCallback.invoke()
            dialog.dismiss()
        }

        // When a non-blank type occurs inside title, title is split around it so the type can be
        // styled separately by builtStringBuilder.
        if (type.isNotBlank() && title.contains(type)) {
            // Example: with title "Claim your Gold ticket" and type "Gold", the split gives "Claim
            // your " and " ticket". After trimming, the content is "Claim your", the appended text
            // is "Gold" and the end text is "ticket". If type occurs more than once, only the
            // first and last pieces are used.
            val listDividedTitle = title.split(type)
            if (listDividedTitle.isNotEmpty()) {
                titleText?.builtStringBuilder(
                    content = listDividedTitle.firstOrNull().orEmpty().trim(),
                    appendText = type,
                    endText = listDividedTitle.lastOrNull().orEmpty().trim(),
                    context = context
                )
            }
        } else if (title.isBlank()) {
            // A blank title falls back to the stock FDString opening and ending around type. This
            // happens even when type is blank too.
            titleText?.builtStringBuilder(
                content = FDString.dialogTitleClaimTicket(),
                appendText = type,
                endText = FDString.dialogTitleClaimTicketEnd(),
                context = context
            )
        } else {
            // A title that does not contain type is rendered as HTML through loadHtml, with no
            // type highlighting.
            titleText?.loadHtml(title)
        }

        // The description is HTML-rendered whatever the title branch was.
        descriptionText?.loadHtml(description)

        dialog.setContentView(dialogView)
        dialog.window?.apply {
            setLayout(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT)
            setBackgroundDrawable(ColorDrawable(android.graphics.Color.TRANSPARENT))
        }

        return dialog
    }

    /**
     * Simple info notice with a fixed label and an upper-cased OK button. OK and the close icon
     * both just dismiss.
     */
    @SuppressLint("InflateParams")
    fun showDialogInfo(
        context: Context,
        message: String
    ): Dialog {
        val dialog =
            Dialog(
                context,
                R.style.AppTheme_Dialog
            )
        val inflater = LayoutInflater.from(context)
        val layoutDialog =
            inflater.inflate(
                R.layout.component_info_ticket_dialog,
                null
            )

        val textMessage = layoutDialog.findViewById<TextView>(R.id.textMessage)
        val imageClose = layoutDialog.findViewById<ImageView>(R.id.imageClose)
        val buttonOK = layoutDialog.findViewById<AppCompatButton>(R.id.buttonOK)
        val labelInfo = layoutDialog.findViewById<TextView>(R.id.labelInfo)
        labelInfo?.text = FDString.dialogInfo()
        buttonOK?.text = FDString.ctaOk().uppercase()

        // buttonOK, imageClose and textMessage are used without null checks, so the layout must
        // provide these ids.
        buttonOK.setOnClickListener {
            dialog.dismiss()
        }

        imageClose.setOnClickListener {
            dialog.dismiss()
        }

        textMessage.text = message

        dialog.setContentView(layoutDialog)
        dialog.window?.setLayout(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT)
        dialog.window?.setBackgroundDrawable(ColorDrawable(android.graphics.Color.TRANSPARENT))

        return dialog
    }


    /**
     * Announcement dialog with an image, title, description, a text-style CTA and an OK button.
     * Each control dismisses first and then runs its lambda.
     */
    @SuppressLint("InflateParams")
    fun showDialogMpcIntro(
        context: Context,
        imageUrl: String,
        info: String,
        desc: String,
        ctaTitle: String,
        clickCTA: (() -> Unit)? = null,
        clickOK: (() -> Unit)? = null
    ): Dialog {
        val dialog = Dialog(context, R.style.AppTheme_Dialog)
        val inflater = LayoutInflater.from(context)
        val dialogView = inflater.inflate(R.layout.dialog_allo_announcement, null)
        val image = dialogView?.findViewById<ImageView>(R.id.image)
        val textTitle = dialogView?.findViewById<FdTextView>(R.id.textTitle)
        val textDesc = dialogView?.findViewById<FdTextView>(R.id.textDesc)
        val buttonCTA = dialogView?.findViewById<FdTextView>(R.id.textCTA)
        val buttonOk = dialogView?.findViewById<FdButton>(R.id.buttonOk)

        textTitle?.text = info
        textDesc?.text = desc
        buttonCTA?.text = ctaTitle
        buttonOk?.text = FDString.ctaOk()
        // The image loads with imageRound's roundCorner set to 8 and no explicit scale type.
        image?.imageRound(imageUrl, context, roundCorner = 8)

        if (dialog.window != null) {
            dialog.window?.setLayout(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT
            )
            dialog.window?.setBackgroundDrawable(ColorDrawable(android.graphics.Color.TRANSPARENT))
        }

        // Dismiss-then-callback order, as in the pop-up banner.
        buttonOk?.setOnClickListener {
            dialog.dismiss()
            clickOK?.invoke()
        }

        buttonCTA?.setOnClickListener {
            dialog.dismiss()
            clickCTA?.invoke()
        }

        dialog.setContentView(dialogView)
        dialog.setCanceledOnTouchOutside(false)
        return dialog
    }

    /**
     * Success or result dialog with a required positive label and an optional negative one. Both
     * buttons dismiss before running their action.
     */
    @SuppressLint("InflateParams")
    fun showDialogSuccess(
        context: Context,
        title: String? = null,
        desc: String,
        labelPositive: String,
        labelNegative: String? = null,
        actionPositive: (() -> Unit)? = null,
        actionNegative: (() -> Unit)? = null,
        isCancelable: Boolean = true
    ): Dialog {
        val dialog = Dialog(context, R.style.AppTheme_Dialog)
        val inflater = LayoutInflater.from(context)
        val dialogView = inflater.inflate(R.layout.dialog_success, null)
        val textTitle = dialogView?.findViewById<FdTextView>(R.id.textTitle)
        val textDesc = dialogView?.findViewById<FdTextView>(R.id.textDesc)
        val buttonPositive = dialogView?.findViewById<FdButton>(R.id.buttonPositive)
        val buttonNegative = dialogView?.findViewById<FdButton>(R.id.buttonNegative)

        // These default labels are overwritten further down: the positive one by labelPositive,
        // the negative one by labelNegative or "".
        buttonPositive?.setText(FDString.ctaOk())
        buttonNegative?.setText(FDString.ctaCancel())

        // A null title leaves the title view with the visibility it has in the layout. A non-null
        // title, even "", is shown.
        if (title != null) {
            textTitle?.text = title
            textTitle?.visible()
        }
        textDesc?.text = desc
        // A null or empty labelNegative hides the negative button, so actionNegative can only run
        // when a label is given.
        buttonPositive?.setText(labelPositive)
        buttonNegative?.text = labelNegative ?: ""
        buttonNegative?.visibility = if (labelNegative.isNullOrEmpty()) View.GONE else View.VISIBLE

        if (dialog.window != null) {
            dialog.window?.setLayout(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT
            )
            dialog.window?.setBackgroundDrawable(ColorDrawable(android.graphics.Color.TRANSPARENT))
        }

        // The dialog dismisses before actionPositive runs. An action that opens another dialog
        // will open it after this one was asked to close.
        buttonPositive?.setOnClickListener {
            dialog.dismiss()
            actionPositive?.invoke()
        }

        buttonNegative?.setOnClickListener {
            dialog.dismiss()
            actionNegative?.invoke()
        }

        dialog.setContentView(dialogView)
        dialog.setCanceledOnTouchOutside(false)
        dialog.setCancelable(isCancelable)
        return dialog
    }


    /**
     * Fixed notice that uses FDString texts only. Its single button just dismisses, and back-key
     * cancel follows isCancelable.
     */
    @SuppressLint("InflateParams")
    fun showDialogBannedActionTalk(
        context: Context,
        isCancelable: Boolean = true
    ): Dialog {
        val dialog = Dialog(context, R.style.AppTheme_Dialog)
        val inflater = LayoutInflater.from(context)
        val dialogView = inflater.inflate(R.layout.dialog_banned_action_talk, null)
        val buttonAction = dialogView?.findViewById<FdButton>(R.id.buttonAction)
        val titleText = dialogView?.findViewById<TextView>(R.id.textTitle)
        val descriptionText = dialogView?.findViewById<TextView>(R.id.textDesc)

        titleText?.text = FDString.dialogRestrictedAccess()
        descriptionText?.text = FDString.dialogTopicDeleted()
        buttonAction?.text = FDString.ctaUnderstand()
        // The window is full width with wrapped height; the same sizing is used by several notices
        // below.
        if (dialog.window != null) {
            dialog.window?.setLayout(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT
            )
            dialog.window?.setBackgroundDrawable(ColorDrawable(android.graphics.Color.TRANSPARENT))
        }

        buttonAction?.setOnClickListener {
            dialog.dismiss()
        }

        dialog.setContentView(dialogView)
        dialog.setCanceledOnTouchOutside(false)
        dialog.setCancelable(isCancelable)
        return dialog
    }

    /**
     * Full-screen description with an optional title. Only the close icon runs clickCancel.
     */
    @SuppressLint("InflateParams")
    fun showInfoWithCloseButtonDialog(
        context: Context,
        description: String,
        title: String = "",
        clickCancel: (() -> Unit)? = null
    ): Dialog {
        val dialog = Dialog(context, R.style.AppTheme_Dialog)
        val inflater = LayoutInflater.from(context)
        val dialogView = inflater.inflate(R.layout.component_description_close_button, null)
        val imageClose = dialogView?.findViewById<ImageView>(R.id.imageClose)
        val textDesc = dialogView?.findViewById<TextView>(R.id.textDesc)
        val textTitle = dialogView?.findViewById<TextView>(R.id.textTitle)

        if (dialog.window != null) {
            dialog.window?.setLayout(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT
            )
            dialog.window?.setBackgroundDrawable(ColorDrawable(android.graphics.Color.TRANSPARENT))
        }

        textDesc?.text = description
        // An empty title hides the title view, as in list.
        textTitle?.visibility = if (title.isNotEmpty()) View.VISIBLE else View.GONE
        textTitle?.text = title

        // clickCancel runs before dismiss. The dialog stays cancelable by default, so the back key
        // closes it without calling clickCancel.
        imageClose?.setOnClickListener {
            clickCancel?.invoke()
            dialog.dismiss()
        }

        dialog.setContentView(dialogView)
        // Outside taps do nothing; the close icon or the back key are the ways out.
        dialog.setCanceledOnTouchOutside(false)
        return dialog
    }

    /**
     * Session-expired notice whose single button dismisses and then runs actionPositive. All texts
     * come from FDString.
     */
    @SuppressLint("InflateParams")
    fun showDialogAccountTakeover(
        context: Context,
        actionPositive: (() -> Unit)? = null,
        isCancelable: Boolean = true
    ): Dialog {
        val dialog = Dialog(context, R.style.AppTheme_Dialog)
        val inflater = LayoutInflater.from(context)
        val dialogView = inflater.inflate(R.layout.dialog_account_takeover, null)
        val buttonPositive = dialogView?.findViewById<FdButton>(R.id.buttonPositive)
        val titleText = dialogView?.findViewById<FdTextView>(R.id.textTitle)
        val descriptionText = dialogView?.findViewById<FdTextView>(R.id.textDesc)

        titleText?.text = FDString.dialogSessionExpired()
        descriptionText?.text = FDString.dialogDescriptionSessionExpired()
        buttonPositive?.text = FDString.ctaLogin()

        if (dialog.window != null) {
            dialog.window?.setLayout(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT
            )
            dialog.window?.setBackgroundDrawable(ColorDrawable(android.graphics.Color.TRANSPARENT))
        }

        // Dismissal comes first, so actionPositive runs with this dialog already asked to close.
        buttonPositive?.setOnClickListener {
            dialog.dismiss()
            actionPositive?.invoke()
        }

        dialog.setContentView(dialogView)
        dialog.setCanceledOnTouchOutside(false)
        dialog.setCancelable(isCancelable)
        return dialog
    }

    /**
     * Profile-complete notice with a fixed title, description and OK label. OK runs actionClickOk
     * and then dismisses.
     */
    @SuppressLint("InflateParams")
    fun showDialogCompleteProfile(
        context: Context,
        actionClickOk: (() -> Unit)? = null
    ): Dialog {
        val dialog = Dialog(context, R.style.AppTheme_Dialog)
        val inflater = LayoutInflater.from(context)
        val dialogView = inflater.inflate(R.layout.dialog_profile_complete, null)
        val buttonOk = dialogView?.findViewById<FdButton>(R.id.buttonOk)
        val textTitle = dialogView?.findViewById<FdTextView>(R.id.textCompleteProfile)
        val textDesc = dialogView?.findViewById<FdTextView>(R.id.textDescriptionCompleteProfile)

        textTitle?.text = FDString.dialogTitleProfileComplete()
        textDesc?.text = FDString.dialogDescriptionProfileComplete()
        buttonOk?.text = FDString.ctaOk()

        // Callback-then-dismiss order. The back key can also close it, since the dialog is
        // cancelable and actionClickOk is then skipped.
        buttonOk?.setOnClickListener {
            actionClickOk?.invoke()
            dialog.dismiss()
        }

        dialog.setContentView(dialogView)
        if (dialog.window != null) {
            dialog.window?.setLayout(
                ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.WRAP_CONTENT
            )
            dialog.window?.setBackgroundDrawable(ColorDrawable(android.graphics.Color.TRANSPARENT))
        }
        dialog.setCanceledOnTouchOutside(false)
        dialog.setCancelable(true)

        return dialog
    }

    /**
     * Leave-or-stay confirmation. Only Leave runs actionClickLeave; Stay and the back key just
     * dismiss.
     */
    @SuppressLint("InflateParams")
    fun showDialogLeaveCompleteProfile(
        context: Context,
        title: String,
        desc: String,
        actionClickLeave: (() -> Unit)? = null
    ): Dialog {
        val dialog = Dialog(context, R.style.AppTheme_Dialog)
        val inflater = LayoutInflater.from(context)
        val dialogView = inflater.inflate(R.layout.dialog_leave_complete_profile, null)
        val buttonLeave = dialogView?.findViewById<FdButton>(R.id.buttonLeave)
        val buttonStay = dialogView?.findViewById<FdButton>(R.id.buttonStay)
        val textDesc = dialogView?.findViewById<FdTextView>(R.id.textDescription)
        val textTitle = dialogView?.findViewById<FdTextView>(R.id.textTitle)

        textTitle?.text = title
        textDesc?.text = desc
        buttonLeave?.text = FDString.ctaLeave()
        buttonStay?.text = FDString.ctaStay()

        buttonLeave?.setOnClickListener {
            actionClickLeave?.invoke()
            dialog.dismiss()
        }

        // Stay takes no callback and simply closes the dialog.
        buttonStay?.setOnClickListener {
            dialog.dismiss()
        }

        dialog.setContentView(dialogView)
        if (dialog.window != null) {
            dialog.window?.setLayout(
                ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.WRAP_CONTENT
            )
            dialog.window?.setBackgroundDrawable(ColorDrawable(android.graphics.Color.TRANSPARENT))
        }
        dialog.setCanceledOnTouchOutside(false)
        dialog.setCancelable(true)

        return dialog
    }

    /**
     * Edit-profile completion notice with a caller-given title and description. OK runs
     * actionClickOk and then dismisses.
     */
    @SuppressLint("InflateParams")
    fun showDialogCompleteEditProfile(
        context: Context,
        title: String,
        desc: String,
        actionClickOk: (() -> Unit)? = null
    ): Dialog {
        val dialog = Dialog(context, R.style.AppTheme_Dialog)
        val inflater = LayoutInflater.from(context)
        val dialogView = inflater.inflate(R.layout.dialog_edit_profile_complete, null)

        val buttonOk = dialogView?.findViewById<FdButton>(R.id.buttonOk)
        val textTitle = dialogView?.findViewById<FdTextView>(R.id.textTitle)
        val textDesc = dialogView?.findViewById<FdTextView>(R.id.textDesc)

        textTitle?.text = title
        textDesc?.text = desc
        buttonOk?.text = FDString.ctaOk()

        buttonOk?.setOnClickListener {
            actionClickOk?.invoke()
            dialog.dismiss()
        }

        dialog.setContentView(dialogView)
        if (dialog.window != null) {
            dialog.window?.setLayout(
                ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.WRAP_CONTENT
            )
            dialog.window?.setBackgroundDrawable(ColorDrawable(android.graphics.Color.TRANSPARENT))
        }
        dialog.setCanceledOnTouchOutside(false)
        dialog.setCancelable(true)

        return dialog
    }

    /**
     * Account re-activation dialog whose button labels depend on isDeactivedMessage. The message
     * is a Spanned, so styled text is kept as passed in.
     */
    @SuppressLint("InflateParams")
    fun showDialogReActivated(
        context: Context,
        isDeactivedMessage: Boolean,
        info: String,
        message: Spanned,
        clickAction: (() -> Unit)? = null,
        clickCancel: (() -> Unit)? = null,
    ): Dialog {
        val dialog = Dialog(context, R.style.AppTheme_Dialog)
        val inflater = LayoutInflater.from(context)
        val dialogView = inflater.inflate(R.layout.dialog_reactived_account, null)

        val textTitle = dialogView?.findViewById<FdTextView>(R.id.textTitle)
        val textDesc = dialogView?.findViewById<FdTextView>(R.id.textDesc)
        val buttonAction = dialogView?.findViewById<FdButton>(R.id.buttonAction)
        val buttonCancel = dialogView?.findViewById<FdButton>(R.id.buttonCancel)

        textTitle?.text = info
        textDesc?.text = message

        // true gives an activate/cancel pair; false gives a continue/back pair. The same two
        // buttons and callbacks are used in both cases.
        if (isDeactivedMessage) {
            buttonAction?.text = FDString.dialogTitleActivate()
            buttonCancel?.text = FDString.ctaCancel()
        } else {
            buttonAction?.text = FDString.ctaContinue()
            buttonCancel?.text = FDString.ctaBack()
        }

        if (dialog.window != null) {
            dialog.window?.setLayout(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT
            )
            dialog.window?.setBackgroundDrawable(ColorDrawable(android.graphics.Color.TRANSPARENT))
        }

        // Both buttons run their lambda before dismissing. Back-key cancel follows the Dialog
        // default and runs neither lambda.
        buttonAction?.setOnClickListener {
            clickAction?.invoke()
            dialog.dismiss()
        }

        buttonCancel?.setOnClickListener {
            clickCancel?.invoke()
            dialog.dismiss()
        }

        dialog.setContentView(dialogView)
        dialog.setCanceledOnTouchOutside(false)
        return dialog
    }


    /**
     * Banned-user notice with a remote image, a title, and a description whose links are tappable.
     * One button runs clickAction and then dismisses.
     */
    @SuppressLint("InflateParams")
    fun showDialogUserBanned(
        context: Context,
        info: String,
        message: Spanned,
        clickAction: (() -> Unit)? = null,
    ): Dialog {
        val dialog = Dialog(context, R.style.AppTheme_Dialog)
        val inflater = LayoutInflater.from(context)
        val dialogView = inflater.inflate(R.layout.dialog_user_banned, null)
        // toString keeps only the characters of message and drops its spans. fromHtml then gets
        // that plain text to parse.
        val messageText = message.toString()

        val textTitle = dialogView?.findViewById<TextView>(R.id.textTitle)
        val imageUser = dialogView?.findViewById<ImageView>(R.id.imageUserBanned)
        val textDesc = dialogView?.findViewById<TextView>(R.id.textDesc)
        val buttonAction = dialogView?.findViewById<FdButton>(R.id.buttonAction)

        buttonAction?.text = FDString.ctaOk().toCapitalizeWord()
        textTitle?.text = info
        textDesc?.text = messageText.fromHtml()
        // The link colour comes from another module's colour resource. LinkMovementMethod makes
        // links in the parsed text respond to taps.
        textDesc?.setLinkTextColor(context.getColor(com.galtania.retinol.R.color.color_text_link))
        textDesc?.movementMethod = LinkMovementMethod.getInstance()

        if (dialog.window != null) {
            dialog.window?.setLayout(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT
            )
            dialog.window?.setBackgroundDrawable(ColorDrawable(android.graphics.Color.TRANSPARENT))
        }

        // The image URL is looked up from FDImageRes for the POPUP_USER_BANNED entry and drawn
        // with a FitCenter transform, so the whole image fits inside the view.
        imageUser?.imageFlat(
            url = with(FDImageRes) { FDImageRes.getImageURL(ImageResEnum.POPUP_USER_BANNED) },
            context = context,
            transform = FitCenter()
        )

        buttonAction?.setOnClickListener {
            clickAction?.invoke()
            dialog.dismiss()
        }

        dialog.setContentView(dialogView)
        dialog.setCanceledOnTouchOutside(false)
        return dialog
    }

    /**
     * Prompt asking for a missing email, with texts from Android string resources. needTitle
     * toggles the title, the button runs actionPositive, and the close icon only dismisses.
     */
    @SuppressLint("InflateParams")
    fun showDialogEmailFDS(
        context: Context,
        actionPositive: (() -> Unit)? = null,
        needTitle: Boolean = true
    ): Dialog {
        val dialog = Dialog(context, R.style.AppTheme_Dialog)
        val inflater = LayoutInflater.from(context)
        val alertLayout = inflater.inflate(R.layout.dialog_empty_email, null)

        val labelRemoveItem = alertLayout.findViewById<TextView>(R.id.labelRemoveItem)
        val textMessage = alertLayout.findViewById<TextView>(R.id.textMessage)
        val buttonYes = alertLayout.findViewById<AppCompatButton>(R.id.buttonYes)
        val imageClose = alertLayout.findViewById<ImageView>(R.id.imageClose)

        labelRemoveItem?.visibility = if (needTitle) View.VISIBLE else View.GONE
        // These texts are read with context.getString from R.string, not from FDString like the
        // other dialogs.
        labelRemoveItem?.text = context.getString(R.string.title_dialog_email_empty)

        textMessage?.text = context.getString(R.string.desc_dialog_email_empty)

        buttonYes?.text = context.getString(R.string.action_dialog_email_empty)
        buttonYes?.isAllCaps = false
        buttonYes?.setOnClickListener {
            actionPositive?.invoke()
            dialog.dismiss()
        }

        imageClose?.setOnClickListener {
            dialog.dismiss()
        }

        // Not cancelable and not closed by outside taps, so the button or the close icon are the
        // only ways to close it.
        dialog.setCancelable(false)
        dialog.setCanceledOnTouchOutside(false)
        dialog.setContentView(alertLayout)

        if (dialog.window != null) {
            dialog.window?.setLayout(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT)
            dialog.window?.setBackgroundDrawable(ColorDrawable(android.graphics.Color.TRANSPARENT))
        }

        return dialog
    }
}
