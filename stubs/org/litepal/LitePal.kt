// Stand-in for LitePal (not served here): each LitePalSupport model class is kept in a real SQLite
// table of its own name, with an "id" primary key and one column for each of its other fields.
package org.litepal

import android.content.ContentValues
import android.content.Context
import android.database.sqlite.SQLiteDatabase
import java.lang.reflect.Field
import java.lang.reflect.Modifier

object LitePal {
    private lateinit var db: SQLiteDatabase

    @JvmStatic
    fun initialize(context: Context) {
        // The name is fixed here, while LitePal takes the database name and version from
        // litepal.xml.
        db = context.openOrCreateDatabase("litepal.db", Context.MODE_PRIVATE, null)
    }

    @JvmStatic
    fun <T> find(modelClass: Class<T>, id: Long): T =
        query(modelClass, "id = ?", arrayOf(id.toString())).firstOrNull() as T

    @JvmStatic
    fun <T> findAll(modelClass: Class<T>): List<T> = query(modelClass, null, null)

    @JvmStatic
    fun where(vararg conditions: String) = FluentQuery(conditions)

    @JvmStatic
    fun delete(modelClass: Class<*>, id: Long): Int =
        db.delete(table(modelClass), "id = ?", arrayOf(id.toString()))

    @JvmStatic
    fun update(modelClass: Class<*>, values: ContentValues, id: Long): Int =
        db.update(table(modelClass), values, "id = ?", arrayOf(id.toString()))

    internal fun insert(modelClass: Class<*>, values: ContentValues): Long =
        db.insert(table(modelClass), null, values)

    internal fun fields(modelClass: Class<*>): List<Field> = modelClass.declaredFields
        .filter { !Modifier.isStatic(it.modifiers) }
        .onEach { it.isAccessible = true }

    private fun table(modelClass: Class<*>): String {
        val columns = fields(modelClass).filter { it.name != "id" }.joinToString("") {
            ", ${it.name} " + if (it.type == String::class.java) "TEXT" else "INTEGER"
        }
        // Tables are made on first use and never altered, whereas LitePal upgrades the schema when
        // that version rises.
        db.execSQL("CREATE TABLE IF NOT EXISTS ${modelClass.simpleName} (id INTEGER PRIMARY KEY AUTOINCREMENT$columns)")
        return modelClass.simpleName
    }

    internal fun <T> query(modelClass: Class<T>, where: String?, args: Array<String>?): List<T> {
        db.query(table(modelClass), null, where, args, null, null, "id").use { cursor ->
            val rows = ArrayList<T>()
            // Like LitePal, builds each row through the constructor with the fewest parameters.
            val constructor = modelClass.declaredConstructors.minBy { it.parameterCount }
            constructor.isAccessible = true
            while (cursor.moveToNext()) {
                val row = constructor.newInstance(*constructor.parameterTypes.map<Class<*>, Any?> {
                    when {
                        it == String::class.java -> ""
                        it.isPrimitive -> 0
                        else -> null
                    }
                }.toTypedArray()) as T
                for (field in fields(modelClass)) {
                    val column = cursor.getColumnIndexOrThrow(field.name)
                    // Types other than String and Int are read back as long here, while LitePal
                    // reads boolean, float and double as their own types.
                    field.set(row, when (field.type) {
                        String::class.java -> cursor.getString(column)
                        Int::class.javaPrimitiveType -> cursor.getInt(column)
                        else -> cursor.getLong(column)
                    })
                }
                rows.add(row)
            }
            return rows
        }
    }
}

class FluentQuery(private val conditions: Array<out String>) {
    /** Runs the first condition as the WHERE clause, with the others as its `?` values. */
    fun <T> find(modelClass: Class<T>): List<T> =
        LitePal.query(modelClass, conditions[0], conditions.drop(1).toTypedArray())
}
