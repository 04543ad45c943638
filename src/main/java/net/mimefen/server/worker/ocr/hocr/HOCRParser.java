package net.mimefen.server.worker.ocr.hocr;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

import net.mimefen.server.worker.ocr.Tree;

import org.jsoup.Jsoup;
import org.jsoup.nodes.Document;
import org.jsoup.nodes.Element;
import org.jsoup.select.Elements;

/**
 * A basic HOCR parser
 */
public class HOCRParser {

    private Tree<HOCRNode> hocrNodeTree;
    private HOCRNodePage hocrNodePage;

    /**
     * Creates a HOCRParser from a HOCR file.
     *
     * @param file HOCR file
     */
    public HOCRParser(File file) throws IOException {
        Document doc = Jsoup.parse(file, "UTF-8");
        Elements elements = doc.select("meta[name=ocr-system]");

        // The ocr-system meta tag must exist; get(0) throws on a file that lacks it.
        HOCRDocument root = new HOCRDocument(elements.get(0), null);

        hocrNodeTree = new Tree<>(root);
        // Parsing starts at the page level and descends through NodeLevel's next chain down to
        // words.
        parseNodes(NodeLevel.PAGE, doc, hocrNodeTree.getTree(root), root);
    }

    /**
     * Output the complete HOCR node tree.
     *
     * @return Complete node tree.
     */
    @Override
    public String toString() {
        return hocrNodeTree.toString();
    }

    /**
     * Parse the HOCR file via jsoup element tree and creates a new Tree
     *
     * @param nodeLevel Node level from the {@link NodeLevel} enumeration
     * @param parentElement Parent jsoup element
     * @param treeNode Parent node from the tree
     * @param parentNode Parent {@link HOCRNode} element
     */
    private void parseNodes(NodeLevel nodeLevel, Element parentElement, Tree<HOCRNode> treeNode, HOCRNode parentNode) {
        // select searches all descendants, not just direct children, so nested structures can be
        // matched more than once.
        Elements elements = parentElement.select(nodeLevel.getSelector());

        for (Element element : elements) {
            HOCRNode hocrNode = null;
            switch (nodeLevel) {
                case PAGE:
                    hocrNode = new HOCRNodePage(element, parentNode);
                    // Remembers the current page so words found below it are also listed in that
                    // page.
                    hocrNodePage = (HOCRNodePage) hocrNode;
                    break;
                case AREA:
                    hocrNode = new HOCRNodeArea(element, parentNode);
                    break;
                case PARAGRAPH:
                    hocrNode = new HOCRNodeParagraph(element, parentNode);
                    break;
                case LINE:
                    hocrNode = new HOCRNodeLine(element, parentNode);
                    break;
                case WORD:
                    hocrNode = new HOCRNodeWord(element, parentNode);
                    if(hocrNodePage != null){
                        hocrNodePage.addWordEntry((HOCRNodeWord) hocrNode);
                    }
                    break;
                default:
                    break;
            }

            // The default branch is never reached, since every level has a case.
            Tree<HOCRNode> newTreeNode = treeNode.addLeaf(hocrNode);

            if (nodeLevel.getNext() != null) {
                parseNodes(nodeLevel.getNext(), element, newTreeNode, hocrNode);
            }
        }
    }

    /**
     * Returns all available pages from the HOCR file.
     *
     * @return HOCR page objects.
     */
    public List<HOCRNodePage> getAllPages() {
        List<HOCRNodePage> pageList = new ArrayList<>();

        Collection<Tree<HOCRNode>> subTree = hocrNodeTree.getSubTrees();
        for (Tree<HOCRNode> node : subTree) {
            // Top-level subtrees are always page nodes because parsing starts at PAGE.
            pageList.add((HOCRNodePage)node.getHead());
        }

        return pageList;
    }
}
