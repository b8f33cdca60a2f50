/*
 * Pairs a city name with a drawable resource id and supplies two fixed city lists, each built as a
 * new list on every call. Equality and hashing use both fields, so beans with equal name and icon
 * match in sets and maps.
 */
package app.tab

import com.tuqomlj.zwrskqfsvrb.xwfuz.R

class TabBean(val name: String, val icon: Int) {

    companion object {
        fun getPopularCities(): List<TabBean> {
            return listOf(
                TabBean("上海", R.mipmap.tab1_img2),
                TabBean("东莞", R.mipmap.tab1_img3),
                TabBean("深圳", R.mipmap.tab1_img4),
                TabBean("长沙", R.mipmap.tab1_img5)
            )
        }

        fun getMoreCities(): List<TabBean> {
            return listOf(
                TabBean("杭州", R.mipmap.tab1_img6),
                TabBean("北京", R.mipmap.tab1_img7),
                TabBean("济南", R.mipmap.tab1_img8),
                TabBean("成都", R.mipmap.tab1_img9),
                TabBean("厦门", R.mipmap.tab1_img10)
            )
        }
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is TabBean) return false
        if (name != other.name) return false
        if (icon != other.icon) return false
        return true
    }

    override fun hashCode(): Int {
        var result = name.hashCode()
        // Mixes the two fields with the usual 31 multiplier, so a name hash of 2 and icon 5 give
        // 67.
        result = 31 * result + icon
        return result
    }

    override fun toString(): String {
        return "Tab1Bean(name=$name, icon=$icon)"
    }
}
