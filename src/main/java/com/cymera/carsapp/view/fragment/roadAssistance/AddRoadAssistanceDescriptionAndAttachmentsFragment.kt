/*
 * Collects a free-text description and photo attachments for a road assistance request and sends
 * them. The attachment list lives in an activity-scoped view model: its observer rebuilds the list
 * adapter and hides the upload button once the allowed maximum is reached. A photo comes from the
 * camera (after a permission check) or the gallery. It is decoded to a Bitmap, turned into bytes
 * by the view model, uploaded, and on success added back to the view model, which refreshes the
 * list. Sending posts the description; success clears the attachments and the back stack and shows
 * the requests list.
 */
package com.cymera.carsapp.view.fragment.roadAssistance

import android.Manifest
import android.app.Activity
import android.app.AlertDialog
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.os.Bundle
import android.provider.MediaStore
import android.view.KeyEvent
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.FileProvider
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.activityViewModels
import com.cymera.carsapp.R
import com.cymera.carsapp.adapter.roadAssistance.AttachmentAdapter
import com.cymera.carsapp.databinding.FragmentRoadAssistanceDescriptionAttachmentBinding
import com.cymera.carsapp.entity.response.UploadedFile
import com.cymera.carsapp.network.networkCall.ServerCallBack
import com.cymera.carsapp.util.Constants
import com.cymera.carsapp.util.PermissionUtil
import com.cymera.carsapp.util.StringUtil
import com.cymera.carsapp.view.dialog.AttachmentPreviewDialog
import com.cymera.carsapp.view.extentions.startFailureScreen
import com.cymera.carsapp.view.extentions.startSuccessScreen
import com.cymera.carsapp.view.fragment.BaseFragment
import com.cymera.carsapp.viewModel.RoadAssistanceViewModel
import java.io.File

class AddRoadAssistanceDescriptionAndAttachmentsFragment :
    BaseFragment(),
    PermissionUtil.PermissionListener , AttachmentAdapter.AttachmentListener{

    /**
     * Assigned in onCreateView, so any use before that throws
     * UninitializedPropertyAccessException.
     */
    lateinit var binding: FragmentRoadAssistanceDescriptionAttachmentBinding
    /**
     * Scoped to the host activity, so the attachment list outlives this fragment until
     * destroyAttachments is called.
     */
    val viewModel: RoadAssistanceViewModel by activityViewModels()

    companion object {
        // Tells onActivityResult which launch a result belongs to.
        private const val GALLERY_REQUEST_CODE = 93
        private const val REQUEST_TAKE_PHOTO = 137

        fun newInstance(): AddRoadAssistanceDescriptionAndAttachmentsFragment {
            return AddRoadAssistanceDescriptionAndAttachmentsFragment()
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = DataBindingUtil.inflate(
            inflater,
            R.layout.fragment_road_assistance_description_attachment,
            container,
            false
        )
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.toolbar.setNavigationOnClickListener { onBackPressed() }
        // Every emission builds a fresh adapter; with a maximum of 3, a list of 2 keeps the upload
        // button visible and a list of 3 hides it. If maximumImagesAllowed is null, visibility is
        // left as it was.
        viewModel.uploadAttachments.observe(viewLifecycleOwner){ data->
            if(data !=null){
                binding.attachmentsRecyclerView.adapter = AttachmentAdapter(data, this)
                viewModel.maximumImagesAllowed?.let { maximum ->
                    binding.showUploadAttachment = (data.size < maximum)
                }
            }

        }
        binding.uploadBtn.setOnClickListener {
            displayUploadFileOptionsDialog()
        }

        binding.sendBtn.setOnClickListener{
            createRoadAssistanceRequest()
        }
        handleDeviceOnBackPressed()
    }

    private fun displayUploadFileOptionsDialog() {
        val builder = AlertDialog.Builder(
            requireContext()
        )

        // Index order follows R.array.photo_options: 0 starts the camera path, 1 the gallery, and
        // any other index does nothing.
        builder.setItems(R.array.photo_options) { di, i ->
            when (i) {
                0 -> {
                    di.dismiss()
                    requestCamera()
                }
                1 -> {
                    di.dismiss()
                    openGallery()
                }
            }
        }

        builder.create().show()
    }

    private fun requestCamera() {
        // This fragment is passed as the listener, so a grant arrives in permissionGranted, which
        // opens the camera.
        PermissionUtil.checkPermission(this, arrayOf(
            Manifest.permission.CAMERA,
            Manifest.permission.READ_EXTERNAL_STORAGE
        ), Constants.CAMERA_PERMISSION, this)
    }

    override fun permissionGranted() {
        openCamera()
    }

    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<out String>,
        grantResults: IntArray
    ) {
        // Results are routed through PermissionUtil with the camera code so it can call the
        // listener methods below.
        PermissionUtil.onRequestPermissionsResult(Constants.CAMERA_PERMISSION, requestCode, permissions, grantResults, this)
    }

    private fun openGallery() {
        val intent = Intent(Intent.ACTION_PICK, MediaStore.Images.Media.EXTERNAL_CONTENT_URI)
        startActivityForResult(intent, GALLERY_REQUEST_CODE)
    }

    private fun openCamera() {
        // Any failure, such as file creation, the FileProvider lookup or a missing camera app, is
        // swallowed and nothing is launched.
        kotlin.runCatching {
            val intent = Intent(MediaStore.ACTION_IMAGE_CAPTURE)
            val photoFile: File = viewModel.createFile()
            // The camera writes the full image into the EXTRA_OUTPUT file instead of returning it,
            // so the path is kept in the view model for onActivityResult to decode.
            viewModel.currentPhotoPath = photoFile.absolutePath
            intent.putExtra(
                MediaStore.EXTRA_OUTPUT,
                FileProvider.getUriForFile(
                    requireContext(),
                    StringUtil.getAuthorityProvider(requireActivity().packageName),
                    photoFile
                )
            )
            startActivityForResult(intent, REQUEST_TAKE_PHOTO)
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (
            ((requestCode == REQUEST_TAKE_PHOTO)
                    || (requestCode == GALLERY_REQUEST_CODE)
                    || (requestCode == Constants.REQUEST_PDF_LOAD)) &&
            (resultCode == Activity.RESULT_OK)
        ) {
            if (
                (requestCode == GALLERY_REQUEST_CODE) ||
                (requestCode == REQUEST_TAKE_PHOTO)
            ) {
                var imageBitmap: Bitmap? = null
                if (requestCode == REQUEST_TAKE_PHOTO) {
                    // decodeFile yields null if the file is missing or unreadable, and a null
                    // bitmap is dropped in convertBitmapToByteArray without uploading.
                    imageBitmap = BitmapFactory.decodeFile(viewModel.currentPhotoPath)
                } else {
                    // Gallery picks arrive as a content Uri read through the resolver; use closes
                    // the stream after decoding.
                    imageBitmap = data?.data?.let {
                        requireContext().contentResolver.openInputStream(it)?.use { stream ->
                            BitmapFactory.decodeStream(stream)
                        }
                    }
                }
                convertBitmapToByteArray(imageBitmap)
            }
        }
    }

    private fun convertBitmapToByteArray(imageBitmap: Bitmap?) {
        imageBitmap?.let {
            // A null byte array is skipped, so nothing is uploaded.
            viewModel.convertBitmapToByArray(it).observe(viewLifecycleOwner){imageByteArray->
                if(imageByteArray!=null)
                    uploadFile(imageByteArray)
            }
        }
    }

    private fun uploadFile(imageByteArray: ByteArray){
        // On success the returned file is added to the view model, which emits through
        // uploadAttachments and redraws the list. On error the retry reuses the same bytes, so the
        // image is not decoded again.
        viewModel.uploadFile(imageByteArray).observe(viewLifecycleOwner){
            when(it.status){
                ServerCallBack.Status.LOADING -> showDefaultLoading()
                ServerCallBack.Status.SUCCESS -> {
                    hideDefaultLoading()
                    it.data?.data?.let { file->
                        viewModel.addNewAttachment(file)
                    }
                }
                ServerCallBack.Status.ERROR -> {
                    hideDefaultLoading()
                    startFailureScreen(
                        message = it.message,
                        onRetry = {uploadFile(imageByteArray)},
                        error = it.data?.error
                    )

                }
            }
        }
    }

    private fun createRoadAssistanceRequest(){
        // A null editor text is sent as an empty string.
        viewModel.createRoadAssistanceRequest(binding.descriptionEditText.text?.toString()?:"").observe(viewLifecycleOwner){
            when(it.status){
                ServerCallBack.Status.LOADING -> showDefaultLoading()
                ServerCallBack.Status.SUCCESS -> {
                    hideDefaultLoading()
                    // Confirming and closing lead to the same place, so the user cannot stay on
                    // this form after a successful send.
                    startSuccessScreen(
                        message = getString(R.string.add_new_assistance_request_success_message),
                        onSuccess = {navigateToActiveAssistanceRequestFragment()},
                        onClose = {navigateToActiveAssistanceRequestFragment()}
                    )
                }
                ServerCallBack.Status.ERROR -> {
                    hideDefaultLoading()
                    startFailureScreen(
                        message = it.message,
                        onRetry = {createRoadAssistanceRequest()},
                        error = it.data?.error
                    )

                }
            }

        }

    }

    // Clears the whole back stack, then shows the requests list
    private fun navigateToActiveAssistanceRequestFragment() {
        // Cleared first so the next request starts with no attachments.
        viewModel.destroyAttachments()
        kotlin.runCatching {
            // The count is read once before looping; with 3 entries three pops are queued, and the
            // replace transaction is committed after them.
            for (i in 0 until requireActivity().supportFragmentManager.backStackEntryCount) {
                requireActivity().supportFragmentManager.popBackStack()
            }
            requireActivity().supportFragmentManager.beginTransaction().run {
                replace(R.id.fragment_container, RoadAssistanceRequestsFragment.newInstance())
                commit()
            }
        }
    }

    /**
     * The adapter calls this for a row's delete action, and removal is left to the view model.
     */
    override fun onDeleteClicked(attachmentItem: UploadedFile) {
        viewModel.deleteAttachment(attachmentItem)
    }

    override fun onPreviewClicked(attachmentItem: UploadedFile) {
        // The preview loads the attachment from its server virtualPath rather than any local copy.
        AttachmentPreviewDialog(requireContext())
            .setUrl(attachmentItem.virtualPath)
            .build()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Any view teardown, including leaving by navigation, empties the shared list held by the
        // activity-scoped model.
        viewModel.destroyAttachments()
    }

    override fun permissionNotAllowed(permission: String) {
        // Only defers to the base class behaviour.
        super.permissionNotAllowed(permission)

    }

    /**
     * A denial leaves the screen unchanged, and the camera is not opened.
     */
    override fun permissionDenied() {

    }

    private fun handleDeviceOnBackPressed(){
        binding.root.apply {
            // The root must be focusable and focused to receive key events, and only ACTION_UP
            // reacts, so one press acts once.
            isFocusableInTouchMode = true
            requestFocus()
            // The listener returns true for the back key, so the event never reaches the
            // activity's own back handling.
            setOnKeyListener { v, keyCode, event ->
                if( event.action == KeyEvent.ACTION_UP && keyCode == KeyEvent.KEYCODE_BACK) {
                    onBackPressed()
                    true
                } else false
            }
        }
    }

    private fun onBackPressed(){
        runCatching {
            // The form is dismissed only when there is an entry to pop; with an empty back stack,
            // back does nothing here.
            if(requireActivity().supportFragmentManager.backStackEntryCount > 0){
                viewModel.destroyAttachments()
                requireActivity().supportFragmentManager.popBackStack()
            }
        }
    }
}
