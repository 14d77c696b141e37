// Stand-in for RxHttp 2.x's Parser/SimpleParser: Gson reads the whole body into T (a String type gets the body as is);
// the no-arg constructor takes T from an anonymous subclass, e.g. object : SimpleParser<Foo<Bar>>() {}.
package rxhttp.wrapper.parse

import com.google.gson.Gson
import java.lang.reflect.ParameterizedType
import java.lang.reflect.Type
import okhttp3.Response
import rxhttp.wrapper.exception.HttpStatusCodeException

interface Parser<T> {
    fun onParse(response: Response): T
}

open class SimpleParser<T> : Parser<T> {
    private val type: Type

    protected constructor() {
        type = (javaClass.genericSuperclass as ParameterizedType).actualTypeArguments[0]
    }

    constructor(type: Type) {
        this.type = type
    }

    @Suppress("UNCHECKED_CAST")
    override fun onParse(response: Response): T = response.use {
        if (!it.isSuccessful) throw HttpStatusCodeException(it)
        val body = it.body?.string().orEmpty()
        if (type == String::class.java) body as T else gson.fromJson<T>(body, type)
    }

    private companion object {
        val gson = Gson()
    }
}
