/*
 * Gives Gson the erased generic type ArrayList<CountryModel>, so a JSON array parses into that
 * list.
 */
package statussaver.statusdownloader.videodownloader.utils

import com.google.gson.reflect.TypeToken

import java.util.ArrayList

import statussaver.statusdownloader.videodownloader.model.CountryModel

class CountryListTypeToken : TypeToken<ArrayList<CountryModel>>()
