// Paginated viewer: shows one page at a time, moves between the pages and zooms them.
(function () {
    var pages = document.querySelectorAll('#pages > .page, #pages > .pageContainer');
    var menu = document.getElementById('menuContainer');
    var dropdown = document.getElementById('menuZoomDropdown');
    var input = document.getElementById('menuZoomInput');
    var items = document.querySelectorAll('.menuZoomListItem');
    var steps = [];
    var current = 0;

    function onClick(id, action) {
        document.getElementById(id).addEventListener('click', action);
    }

    function toggle(element) {
        element.style.display = element.style.display === 'none' ? '' : 'none';
    }

    function showPage(index) {
        current = Math.max(0, Math.min(index, pages.length - 1));
        for (var i = 0; i < pages.length; i++) {
            pages[i].style.display = i === current ? 'block' : 'none';
        }
        window.scrollTo(0, 0);
    }

    function zoom(value) {
        value = Math.max(10, Math.min(value, 400));
        input.value = value;
        document.getElementById('pages').style.zoom = value / 100;
    }

    function step(direction) {
        var value = Number(input.value);
        var next = direction > 0
            ? steps.filter(function (s) { return s > value; })[0]
            : steps.filter(function (s) { return s < value; }).pop();
        if (next !== undefined) {
            zoom(next);
        }
    }

    for (var i = 0; i < items.length; i++) {
        steps.push(Number(items[i].getAttribute('data-value')));
        items[i].addEventListener('click', function () {
            zoom(Number(this.getAttribute('data-value')));
            dropdown.style.display = 'none';
        });
    }

    onClick('firstPageButton', function () { showPage(0); });
    onClick('previousPageButton', function () { showPage(current - 1); });
    onClick('nextPageButton', function () { showPage(current + 1); });
    onClick('lastPageButton', function () { showPage(pages.length - 1); });
    onClick('menuButton', function () { toggle(menu); });
    onClick('originalSizeButton', function () { zoom(100); });
    onClick('menuZoomPlusButton', function () { step(1); });
    onClick('menuZoomMinusButton', function () { step(-1); });
    onClick('menuZoomButton', function () { toggle(dropdown); });
    input.addEventListener('change', function () {
        zoom(Number(input.value) || 100);
    });

    menu.style.display = 'none';
    dropdown.style.display = 'none';
    showPage(0);
})();
