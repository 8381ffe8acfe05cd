/*
 * Shows a non-cancelable dialog naming a permission, which it reads from the "permission name"
 * argument into PermissionWarningViewModel for the bound layout. Its action button opens this
 * app's details page in system settings and then dismisses the dialog.
 */
package com.cymera.carsapp.view.fragment

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.provider.Settings
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import com.cymera.carsapp.databinding.FragmentPermissionWarningBinding
import com.cymera.carsapp.viewModel.PermissionWarningViewModel

class PermissionWarningFragment : BaseFragment() {

    private lateinit var binding: FragmentPermissionWarningBinding


    private val viewModel: PermissionWarningViewModel by viewModels()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {

        binding = FragmentPermissionWarningBinding.inflate(inflater, container, false)


        // With cancel by back or outside touch turned off, the action button is the way out of the
        // dialog.
        isCancelable = false

        binding.run {
            this.viewModel = this@PermissionWarningFragment.viewModel
            lifecycleOwner = this@PermissionWarningFragment
            arguments?.run {
                // A missing bundle or key shows an empty name instead of null.
                this@PermissionWarningFragment.viewModel.permissionName.value =
                    getString("permission name") ?: ""
            }

            actionBtn.setOnClickListener{
                // open settings
                val intent = Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS)
                // A "package" URI for this app makes settings open on this app's own details page.
                val uri = Uri.fromParts("package", requireActivity().packageName, null)
                intent.data = uri
                startActivity(intent)
                // Dismisses right after launching settings and does not wait for the outcome of
                // the settings screen.
                this@PermissionWarningFragment.dismiss()
            }
        }

        return binding.root
    }
}
