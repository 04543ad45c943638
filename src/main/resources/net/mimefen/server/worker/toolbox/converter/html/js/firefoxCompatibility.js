// Firefox draws text in a fallback font until the embedded fonts have loaded: keep the document hidden until they are ready.
document.documentElement.style.visibility = 'hidden';
window.addEventListener('load', function () {
    document.fonts.ready.then(function () {
        document.documentElement.style.visibility = '';
    });
});
