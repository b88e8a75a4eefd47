package dev.ixderen.hook.symbols

import java.io.File
import kotlinx.serialization.builtins.MapSerializer
import kotlinx.serialization.builtins.serializer
import kotlinx.serialization.json.Json

/**
 * Keeps resolved bundles in a JSON file, keyed by bundle and by the identity of the APK they were
 * resolved in, so that a new APK is searched again. Entries of other APKs are dropped on store.
 */
class FileSymbolCache(private val file: File) {
    private val entries: MutableMap<String, Map<String, CachedSymbolReference>> by lazy {
        runCatching { json.decodeFromString(serializer, file.readText()).toMutableMap() }
            .getOrElse { LinkedHashMap() }
    }

    @Synchronized
    fun load(artifact: ArtifactFile, bundleId: String): Map<String, SymbolReference>? =
        entries[key(artifact, bundleId)]?.mapValues { it.value.toReference() }

    @Synchronized
    fun store(artifact: ArtifactFile, bundleId: String, references: Map<String, SymbolReference>) {
        entries.keys.retainAll { it.endsWith(key(artifact, "")) }
        entries[key(artifact, bundleId)] = references.mapValues { CachedSymbolReference.from(it.value) }
        file.parentFile?.mkdirs()
        file.writeText(json.encodeToString(serializer, entries))
    }

    private fun key(artifact: ArtifactFile, bundleId: String) =
        "$bundleId@${artifact.path}:${artifact.length}:${artifact.lastModified}"

    private companion object {
        val json = Json { prettyPrint = true }
        val serializer = MapSerializer(String.serializer(), MapSerializer(String.serializer(), CachedSymbolReference.serializer()))
    }
}
