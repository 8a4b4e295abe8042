/*
 * Keeps a section index in LiveData and derives text from it. For example, setIndex(2) yields
 * "Hello world from section: 2"; setting .value requires the main thread.
 */
package com.lansalor.prestashopmarketplace.model

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Transformations
import androidx.lifecycle.ViewModel

class PageViewModel : ViewModel() {

    private val _index = MutableLiveData<Int>()
    val text: LiveData<String> = Transformations.map<Int, String>(_index) {
        "Hello world from section: $it"
    }

    fun setIndex(index: Int) { _index.value = index }
}
