#!/usr/bin/env python3
# usage: tools/autorequest-gen.py PROJECT_ROOT
# Writes what autohttp's annotation processor generated from ApiService (its @ApiMethod methods):
#   com/norretor/collegelive/api/HttpServices.kt  the Retrofit interface (form fields; getUrl for QNEventRequest)
#   com/renrira/autohttp/AutoRequest.kt           AutoRequest.params { }.<endpoint>(onSuccess, onError, showLoading, showError, tag)
# Each endpoint runs through one of the package's result mappers of its result type and one of its
# subscribers (only files that are in the build: re-run after excluded-sources.txt shrinks, then compile).
import re, sys, os, itertools
W = sys.argv[1]
J = os.path.join(W, 'src/main/java')
api = open(os.path.join(J, 'com/chuanglan/shanyan_sdk/ApiService.kt')).read()
excluded = set(open(os.path.join(W, 'excluded-sources.txt')).read().split())
imports = [l for l in api.splitlines() if l.startswith('import com.norretor.collegelive.data.')]

eps = []
for m in re.finditer(r'@(POST|PUT)(?:\("([^"]*)"\))?\s*\n\s*fun (\w+)\((.*?)\)\s*:\s*Observable<HttpResult<(.*)>>\s*\n', api):
    verb, path, name, params, rtype = m.groups()
    args = []
    for p in re.split(r',\s*(?=@)', params):
        a = re.match(r'@(\w+)(?:\("(\w+)"\))?\s+(\w+)\s*:', p.strip())
        if a.group(1) in ('Path', 'Url'):
            args.append((a.group(1), a.group(2), a.group(3)))
    eps.append((verb, path, name, args, rtype.strip()))
assert len(eps) == len(re.findall(r'@ApiMethod', api)), 'every @ApiMethod parsed'


def raw(t):
    return re.sub(r'<.*', '', t.rstrip('?')).split('.')[-1]


# A mapper of Any serves the type that its null fallback news up (X::class.java.newInstance());
# these fall back to a value instead (false, an empty list), so the type each serves is named here.
SERVES = {'BooleanResultMapper': 'Boolean', 'ListDataUnwrapper': 'List', 'ListDefaultMapper': 'List',
          'ListUnwrapper2': 'List', 'ListUnwrapper3': 'List'}

# result mappers in the build: object X : Function<HttpResult<A>, B> or class X<T, R> with a companion instance
mappers = {}
subscribers = []
d = os.path.join(J, 'com/renrira/autohttp')
for f in sorted(os.listdir(d)):
    rel = 'com/renrira/autohttp/' + f
    if rel in excluded or not f.endswith('.kt') or f == 'AutoRequest.kt':
        continue
    s = open(os.path.join(d, f)).read()
    n = f[:-3]
    sub = re.search(r'class %s\s*\(\s*[^,]*:\s*Boolean,\s*[^,]*:\s*(?:\(\w*:?\s*Any\)\s*->\s*Unit|Function1<Any, Unit>),\s*[^,]*:\s*String,\s*[^,]*:\s*(?:\(\(Throwable\)\s*->\s*Unit\)|Function1<Throwable, Unit>)\?,\s*[^,]*:\s*Boolean\s*\)\s*:\s*BaseObserver<Any>' % n, s)
    if sub:
        subscribers.append(n)
        continue
    m = re.search(r'object %s\s*:\s*(?:Function|ti2)\s*<\s*HttpResult<(.*?)>\s*,\s*([\w.<>?, ]+?)\s*>\s*\{' % n, s)
    if m:
        a, b = m.group(1).strip(), m.group(2).strip()
        expr = n
    elif re.search(r'class %s<T, R>\s*:\s*(?:Function|ti2)<HttpResult<T>, T>' % n, s) and 'val instance = %s<Any, Any>()' % n in s:
        a, b, expr = 'Any', 'Any', n + '.instance'
    else:
        continue
    ni = re.findall(r'([\w.]+)::class\.java\.newInstance', s)
    key = ni[0].split('.')[-1] if ni else SERVES.get(n, raw(a))
    mappers.setdefault(key, []).append((a, expr))

used = set()
subs = itertools.cycle(subscribers)


def mapper_for(t):
    for a, expr in mappers.get(raw(t), []):
        if expr not in used and (a in ('Any', 'Any?') or a.rstrip('?') == t):
            used.add(expr)
            return expr
    for a, expr in mappers.get(raw(t), []):
        if a in ('Any', 'Any?') or a.rstrip('?') == t:
            return expr
    return 'unwrap<%s>()' % t


svc, req = [], []
for verb, path, name, args, t in eps:
    sargs = ''.join('@%s%s %s: String, ' % (k, '("%s")' % v if v else '', n) for k, v, n in args)
    svc.append('    @FormUrlEncoded\n    @%s%s\n    fun %s(%s@FieldMap params: ConcurrentHashMap<String, Any>): Observable<HttpResult<%s>>\n'
               % (verb, '("%s")' % path if path else '', name, sargs, t))
    fargs = ''.join('%s: String, ' % n for _, _, n in args)
    call = ''.join('%s, ' % n for _, _, n in args)
    tag = '"%s"' % path if path else args[0][2]
    req.append('    fun %s(%sonSuccess: (%s) -> Unit, onError: ((Throwable) -> Unit)? = null, showLoading: Boolean = true, showError: Boolean = true, tag: String = %s) =\n'
               '        request(service.%s(%sparams), %s, %s(showLoading, { onSuccess(it as %s) }, tag, onError, showError))\n'
               % (name, fargs, t, tag, name, call, mapper_for(t), next(subs), t))

hdr = '// 由 ApiService 的 @ApiMethod 方法生成，请勿手改\n'
open(os.path.join(J, 'com/norretor/collegelive/api/HttpServices.kt'), 'w').write(
    hdr + 'package com.norretor.collegelive.api\n\n' + '\n'.join(sorted(imports + [
        'import com.renrira.autohttp.HttpResult', 'import io.reactivex.Observable', 'import java.util.concurrent.ConcurrentHashMap',
        'import retrofit2.http.FieldMap', 'import retrofit2.http.FormUrlEncoded', 'import retrofit2.http.POST', 'import retrofit2.http.PUT',
        'import retrofit2.http.Path', 'import retrofit2.http.Url'])) +
    '\n\n/**\n * AutoHttpManager.services 的 Retrofit 接口\n */\ninterface HttpServices {\n'
    '    @FormUrlEncoded\n    @POST\n    fun getUrl(@Url url: String, @FieldMap params: ConcurrentHashMap<String, Any>): Observable<HttpResult<String>>\n\n'
    + '\n'.join(svc) + '}\n')

open(os.path.join(J, 'com/renrira/autohttp/AutoRequest.kt'), 'w').write(
    hdr + 'package com.renrira.autohttp\n\n' + '\n'.join(sorted(imports + [
        'import com.norretor.collegelive.api.HttpServices', 'import io.reactivex.Observable', 'import io.reactivex.android.schedulers.AndroidSchedulers',
        'import io.reactivex.functions.Function', 'import io.reactivex.schedulers.Schedulers', 'import java.util.concurrent.ConcurrentHashMap'])) + '''

/**
 * 请求入口: AutoRequest.params { put(key, value) }.接口方法(成功回调, 失败回调, 是否显示等待框, 是否统一处理异常, 接口描述)
 */
class AutoRequest private constructor(private val params: ConcurrentHashMap<String, Any>) {

    companion object {
        private var methods: HttpMethods? = null

        fun params(block: ConcurrentHashMap<String, Any>.() -> Unit) = AutoRequest(ParamsMap(block))

        /** 主机或设置变化后，下一个请求重新建立连接与服务。 */
        fun reset() {
            methods = null
        }
    }

    private val service get() = (methods ?: HttpMethods().also { methods = it }).mService as HttpServices

    @Suppress("UNCHECKED_CAST")
    private fun <T> request(o: Observable<HttpResult<T>>, mapper: Function<in HttpResult<T>, out Any?>, subscriber: BaseObserver<Any>) {
        o.map(mapper as Function<HttpResult<T>, Any>)
            .subscribeOn(Schedulers.io())
            .unsubscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(subscriber)
    }

    private inline fun <reified T : Any> unwrap() = Function<HttpResult<T>, Any> {
        if (it.code == 0) it.data ?: emptyOf(T::class.java) else throw HttpResult.Exception(it)
    }

    private fun emptyOf(type: Class<*>): Any = when {
        type.isInterface && type.isAssignableFrom(ArrayList::class.java) -> ArrayList<Any>()
        type.isInterface && type.isAssignableFrom(HashMap::class.java) -> HashMap<Any, Any>()
        else -> type.newInstance()
    }

''' + '\n'.join(req) + '}\n')
print('%d endpoints, %d with a mapper of the package, %d subscribers' % (len(eps), sum(1 for r in req if 'unwrap<' not in r), len(subscribers)))
