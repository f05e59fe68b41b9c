package galnenor.filters

import kotlinx.serialization.Serializable
import galnenor.filters.contract.BitmapFilter
import galnenor.filters.contract.BitmapTransformation

@Serializable
data class SerializedTransformation(
    val clazz: String,
    @Serializable(with = SerializedTransformationParametersSerializer::class)
    val parameters: List<Any>,
) {
    /**
     * All failures (unknown class name, failed cast, unsupported parameter type, constructor
     * exception) are caught by runCatching and turn into null.
     */
    fun createFilter(): BitmapFilter? {
        return runCatching {
            val clazz = Class.forName(clazz)
            // Classes without a public constructor are expected to be Kotlin objects. The primary
            // constructor is the one with the most parameters: a class whose parameters all have
            // defaults also has a no-argument one, which would drop the stored values.
            val constructor = clazz.constructors.filterNot { it.isSynthetic }.maxByOrNull { it.parameterCount }
                ?: return clazz.kotlin.objectInstance as BitmapTransformation

            val constructorArgs = mutableListOf<Any>().apply {
                var index = 0
                // index moves on for every constructor parameter, so values match by position. A
                // parameter with no stored value adds no argument.
                constructor.parameterTypes.forEach { paramClass ->
                    parameters.getOrNull(index)?.let {
                        when (paramClass) {
                            // After deserialization every stored value is a Double, so Int
                            // parameters are narrowed here, e.g. 3.0 becomes 3.
                            Int::class.javaPrimitiveType, Int::class.javaObjectType -> add((it as Number).toInt())

                            Float::class.javaPrimitiveType, Float::class.javaObjectType, Double::class.javaPrimitiveType, Double::class.javaObjectType -> {
                                add((it as Number).toFloat())
                            }

                            String::class.java, String::class.java -> {
                                add((it as String))
                            }

                            else -> {
                                throw IllegalArgumentException("Unknown type: ${it.javaClass}")
                            }
                        }
                    }
                    index++
                }
            }
            constructor.newInstance(*constructorArgs.toTypedArray()) as BitmapTransformation
        }.getOrNull()
    }
}
