/*
 * Subclasses FileProvider unchanged, giving the app a provider class of its own to register.
 */
package com.cymera.carsapp.provider

import androidx.core.content.FileProvider

class GenericFileProvider : FileProvider()
