/*
 * Declares ColorUtil as a singleton object that defines no members.
 */
package com.cymera.carsapp.util

object ColorUtil
