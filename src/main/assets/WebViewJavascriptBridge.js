// The page side of the JS bridge: the page calls native through window.android (send,
// checkMethod, response); native calls the page through _handleMessageFromNative.
(function () {
    if (window.WebViewJavascriptBridge) return;
    var handlers = {}, callbacks = {}, seq = 0;

    function keep(callback) {
        if (!callback) return '';
        var id = 'JS_CB_' + (++seq) + '_' + new Date().getTime();
        callbacks[id] = callback;
        return id;
    }

    window.WebViewJavascriptBridge = {
        registerHandler: function (name, handler) {
            handlers[name] = handler;
        },
        callHandler: function (data, callback) {
            return window.android.send(JSON.stringify(data), keep(callback));
        },
        checkMethod: function (name, callback) {
            window.android.checkMethod(JSON.stringify({name: name}), keep(callback));
        },
        _handleMessageFromNative: function (json) {
            var message = JSON.parse(json);
            if (message.responseId) {
                var callback = callbacks[message.responseId];
                delete callbacks[message.responseId];
                if (callback) callback(message.responseData);
                return;
            }
            var handler = handlers[message.handlerName];
            if (!handler) return;
            handler(message.data, function (data) {
                if (message.callbackId) window.android.response(JSON.stringify(data), message.callbackId);
            });
        }
    };
})();
