#!/bin/sh
# Stand-in for the printer of the toolbox print operation (PrintOperation prints through Java's
# print services, i.e. CUPS, to the named or the default printer): starts Debian's CUPS daemon if
# it is not running and adds a cups-pdf queue "PDF" as the default printer. Printed jobs end up
# as PDF files in ~/PDF. Needs the Debian packages cups, cups-bsd (lpr) and printer-driver-cups-pdf.
set -e
pgrep -x cupsd > /dev/null || cupsd
for i in 1 2 3 4 5 6 7 8 9 10; do lpstat -r > /dev/null 2>&1 && break; sleep 1; done
lpadmin -p PDF -E -v cups-pdf:/ -P /usr/share/ppd/cups-pdf/CUPS-PDF_opt.ppd 2> /dev/null
lpadmin -d PDF
