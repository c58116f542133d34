/*
 * Stand-in for Cloud Firestore: documents kept in memory for this process, by path. Objects are
 * stored as maps of their fields and rebuilt through their no-argument constructor, so a stored
 * document never shares state with the object it was written from.
 */
package com.google.firebase.firestore

import com.google.android.gms.tasks.Task
import java.lang.reflect.Field
import java.lang.reflect.Modifier
import java.util.UUID

class FirebaseFirestore private constructor() {
    internal val documents = LinkedHashMap<String, MutableMap<String, Any?>>()

    fun collection(path: String) = CollectionReference(this, path)

    companion object {
        private val instance = FirebaseFirestore()

        @JvmStatic
        fun getInstance() = instance
    }
}

open class Query internal constructor(
    internal val db: FirebaseFirestore,
    internal val path: String,
    private val filters: List<Pair<String, Any?>>
) {
    fun whereEqualTo(field: String, value: Any?) = Query(db, path, filters + (field to value))

    /**
     * Matches come in the order they were first written, whereas real Firestore orders query
     * results by document ID unless told otherwise.
     */
    fun get(): Task<QuerySnapshot> = Task.of {
        QuerySnapshot(db.documents.filter { (docPath, data) ->
            docPath.substringBeforeLast('/') == path && filters.all { (field, value) -> data[field] == value }
        }.map { (docPath, data) -> DocumentSnapshot(docPath.substringAfterLast('/'), HashMap(data)) })
    }
}

class CollectionReference internal constructor(db: FirebaseFirestore, path: String) : Query(db, path, emptyList()) {
    fun document(id: String) = DocumentReference(db, "$path/$id")

    fun document() = document(UUID.randomUUID().toString())
}

class DocumentReference internal constructor(private val db: FirebaseFirestore, private val path: String) {
    val id: String get() = path.substringAfterLast('/')

    fun collection(name: String) = CollectionReference(db, "$path/$name")

    fun set(data: Any): Task<Void?> = Task.of {
        db.documents[path] = ObjectMapper.toMap(data)
        null
    }

    fun update(field: String, value: Any?): Task<Void?> = Task.of {
        val data = db.documents[path] ?: throw Exception("NOT_FOUND: No document to update: $path")
        data[field] = value
        null
    }

    fun delete(): Task<Void?> = Task.of {
        db.documents.remove(path)
        null
    }

    fun get(): Task<DocumentSnapshot> = Task.of { DocumentSnapshot(id, db.documents[path]?.let(::HashMap)) }
}

class DocumentSnapshot internal constructor(val id: String, private val data: Map<String, Any?>?) {
    fun exists() = data != null

    fun getString(field: String) = data?.get(field) as String?

    fun <T> toObject(type: Class<T>): T? = data?.let { ObjectMapper.toObject(it, type) }
}

class QuerySnapshot internal constructor(val documents: List<DocumentSnapshot>) {
    fun <T> toObjects(type: Class<T>): List<T> = documents.map { it.toObject(type)!! }
}

internal object ObjectMapper {
    private fun fields(type: Class<*>): List<Field> =
        type.declaredFields.filter { !Modifier.isStatic(it.modifiers) }.onEach { it.isAccessible = true }

    /**
     * Each value is kept exactly as given, nested objects included, whereas real Firestore
     * converts values, so an Int comes back as a Long and a custom object as a map.
     */
    fun toMap(data: Any): MutableMap<String, Any?> =
        if (data is Map<*, *>) data.entries.associateTo(HashMap()) { (k, v) -> k.toString() to v }
        else fields(data.javaClass).associateTo(HashMap()) { it.name to it.get(data) }

    fun <T> toObject(data: Map<String, Any?>, type: Class<T>): T {
        val instance = type.getDeclaredConstructor().newInstance()
        for (field in fields(type)) if (field.name in data) field.set(instance, data[field.name])
        return instance
    }
}
