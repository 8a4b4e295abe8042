/*
 * A plain mutable holder of four nullable strings with no logic.
 */
package com.lansalor.prestashopmarketplace.model

class SelectedFeatureModel(var custValue: String?, var featureNameId: String?, var featureValueId: String?, var fieldName: String?)
