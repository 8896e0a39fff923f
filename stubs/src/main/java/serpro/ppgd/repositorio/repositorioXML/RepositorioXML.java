/* Stand-in for the platform library: keeps business objects as XML files in one folder.
 *
 * An object is written as an element named after the Java field that holds it (the root is
 * <classe>), with a "classe" attribute naming its class; each of its fields (Informacao) is an
 * element named after the Java field, holding the unformatted content and, when it differs, the
 * displayed form in a "formatado" attribute; the items of a collection (Colecao) are <item>
 * elements after its fields; an array of fields or of objects is an element with an <item> per
 * entry. Example: /classe/contribuinte/nome, /classe/dependentes/item/cpf.
 * Reports read these files with JRXmlDataSource(path, "/classe").
 *
 * Reading fills an object built by the program (or by its no-argument constructor): each content
 * is set through its field, so observers run as when typed; collection items are made with the
 * collection's novoObjeto(). The root carries a hash of the content; a file altered outside the
 * program fails to read with HashInvalidoException. Fields that are static or transient are not
 * kept; an object met a second time in the graph is written only once. */
package serpro.ppgd.repositorio.repositorioXML;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.lang.reflect.Field;
import java.lang.reflect.Modifier;
import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.IdentityHashMap;
import java.util.List;
import java.util.Set;
import java.util.TreeMap;

import javax.xml.XMLConstants;
import javax.xml.parsers.DocumentBuilder;
import javax.xml.parsers.DocumentBuilderFactory;
import javax.xml.parsers.ParserConfigurationException;
import javax.xml.transform.OutputKeys;
import javax.xml.transform.Transformer;
import javax.xml.transform.TransformerException;
import javax.xml.transform.TransformerFactory;
import javax.xml.transform.dom.DOMSource;
import javax.xml.transform.stream.StreamResult;

import org.w3c.dom.Document;
import org.w3c.dom.Element;
import org.w3c.dom.NamedNodeMap;
import org.w3c.dom.Node;
import org.w3c.dom.NodeList;
import org.xml.sax.SAXException;

import serpro.ppgd.negocio.Colecao;
import serpro.ppgd.negocio.Informacao;
import serpro.ppgd.negocio.ObjetoNegocio;
import serpro.ppgd.negocio.Observador;
import serpro.ppgd.persistenciagenerica.HashInvalidoException;

public class RepositorioXML {

	/** Name of the root element. */
	public static final String RAIZ = "classe";

	/** Name of the elements of collection items. */
	public static final String ITEM = "item";

	private static final String ATRIBUTO_CLASSE = "classe";

	private static final String ATRIBUTO_FORMATADO = "formatado";

	private static final String ATRIBUTO_HASH = "hash";

	private final File pasta;

	/** A repository in the folder (created when missing). */
	public RepositorioXML(File pasta) {
		this.pasta = pasta;
		pasta.mkdirs();
	}

	public RepositorioXML(String pasta) {
		this(new File(pasta));
	}

	public File getPasta() {
		return pasta;
	}

	/** The file of the name in the folder (".xml" is added to a name without extension). */
	public File getArquivo(String nome) {
		return new File(pasta, nome.indexOf('.') < 0 ? nome + ".xml" : nome);
	}

	public boolean existe(String nome) {
		return getArquivo(nome).isFile();
	}

	/** Deletes the file of the name; false when there was none. */
	public boolean excluir(String nome) {
		return getArquivo(nome).delete();
	}

	public void salvar(ObjetoNegocio objeto, String nome) throws RepositorioXMLException {
		salvar(objeto, getArquivo(nome));
	}

	public void carregar(String nome, ObjetoNegocio destino) throws RepositorioXMLException, HashInvalidoException {
		carregar(getArquivo(nome), destino);
	}

	public <T extends ObjetoNegocio> T recuperar(String nome, Class<T> classe) throws RepositorioXMLException,
			HashInvalidoException {
		return recuperar(getArquivo(nome), classe);
	}

	// ---- writing

	/** Writes the object (and everything it holds) to the file. */
	public static void salvar(ObjetoNegocio objeto, File arquivo) throws RepositorioXMLException {
		try {
			Document doc = novoDocumento();
			Element raiz = doc.createElement(RAIZ);
			doc.appendChild(raiz);
			escreve(doc, raiz, objeto, Collections.newSetFromMap(new IdentityHashMap<>()));
			raiz.setAttribute(ATRIBUTO_HASH, hash(raiz));
			if (arquivo.getParentFile() != null) {
				arquivo.getParentFile().mkdirs();
			}
			File temporario = new File(arquivo.getPath() + ".tmp");
			try (OutputStream out = new FileOutputStream(temporario)) {
				Transformer t = TransformerFactory.newInstance().newTransformer();
				t.setOutputProperty(OutputKeys.ENCODING, "UTF-8");
				t.setOutputProperty(OutputKeys.INDENT, "yes");
				t.setOutputProperty("{http://xml.apache.org/xslt}indent-amount", "1");
				t.transform(new DOMSource(doc), new StreamResult(out));
			}
			if (arquivo.exists() && !arquivo.delete() || !temporario.renameTo(arquivo)) {
				throw new IOException("N\u00e3o foi poss\u00edvel gravar " + arquivo);
			}
		} catch (IOException | TransformerException | ParserConfigurationException | ReflectiveOperationException
				| RuntimeException e) {
			throw new RepositorioXMLException("Erro ao gravar " + arquivo + ": " + e.getMessage(), e);
		}
	}

	private static Document novoDocumento() throws ParserConfigurationException {
		return fabrica().newDocumentBuilder().newDocument();
	}

	private static DocumentBuilderFactory fabrica() throws ParserConfigurationException {
		DocumentBuilderFactory f = DocumentBuilderFactory.newInstance();
		f.setFeature(XMLConstants.FEATURE_SECURE_PROCESSING, true);
		f.setFeature("http://apache.org/xml/features/disallow-doctype-decl", true);
		return f;
	}

	/** The instance fields of the object's classes, superclass first, of business types. */
	private static List<Field> campos(Class<?> classe) {
		List<Class<?>> hierarquia = new ArrayList<>();
		for (Class<?> c = classe; c != null && c != ObjetoNegocio.class && c != Observador.class && c != Object.class; c = c
				.getSuperclass()) {
			hierarquia.add(0, c);
		}
		List<Field> campos = new ArrayList<>();
		for (Class<?> c : hierarquia) {
			for (Field f : c.getDeclaredFields()) {
				int m = f.getModifiers();
				if (Modifier.isStatic(m) || Modifier.isTransient(m) || f.isSynthetic()) {
					continue;
				}
				if (Informacao.class.isAssignableFrom(f.getType()) || ObjetoNegocio.class.isAssignableFrom(f.getType())
						|| elementosDeNegocio(f.getType())) {
					f.setAccessible(true);
					campos.add(f);
				}
			}
		}
		return campos;
	}

	/** An array of fields or of business objects (kept as one element with an <item> per entry). */
	private static boolean elementosDeNegocio(Class<?> tipo) {
		return tipo.isArray() && (Informacao.class.isAssignableFrom(tipo.getComponentType())
				|| ObjetoNegocio.class.isAssignableFrom(tipo.getComponentType()));
	}

	private static void escreve(Document doc, Element elemento, ObjetoNegocio objeto, Set<Object> escritos)
			throws IllegalAccessException {
		escritos.add(objeto);
		elemento.setAttribute(ATRIBUTO_CLASSE, objeto.getClass().getName());
		for (Field f : campos(objeto.getClass())) {
			Object valor = f.get(objeto);
			if (valor instanceof Informacao) {
				Informacao i = (Informacao) valor;
				Element e = doc.createElement(f.getName());
				String texto = i.naoFormatado();
				e.setTextContent(texto);
				String formatado = i.getConteudoFormatado();
				if (formatado != null && !formatado.equals(texto)) {
					e.setAttribute(ATRIBUTO_FORMATADO, formatado);
				}
				elemento.appendChild(e);
			} else if (valor instanceof ObjetoNegocio && !escritos.contains(valor)) {
				Element e = doc.createElement(f.getName());
				elemento.appendChild(e);
				escreve(doc, e, (ObjetoNegocio) valor, escritos);
			} else if (valor instanceof Object[]) {
				Element e = doc.createElement(f.getName());
				elemento.appendChild(e);
				for (Object entrada : (Object[]) valor) {
					Element item = doc.createElement(ITEM);
					e.appendChild(item);
					if (entrada instanceof Informacao) {
						item.setTextContent(((Informacao) entrada).naoFormatado());
					} else if (entrada instanceof ObjetoNegocio && !escritos.contains(entrada)) {
						escreve(doc, item, (ObjetoNegocio) entrada, escritos);
					}
				}
			}
		}
		if (objeto instanceof Colecao) {
			for (Object item : ((Colecao<?>) objeto).recuperarLista()) {
				if (item instanceof ObjetoNegocio && !escritos.contains(item)) {
					Element e = doc.createElement(ITEM);
					elemento.appendChild(e);
					escreve(doc, e, (ObjetoNegocio) item, escritos);
				}
			}
		}
	}

	// ---- integrity

	/** A hash of the element's names, attributes (except the root's hash) and texts. */
	private static String hash(Element raiz) {
		StringBuilder s = new StringBuilder();
		canonico(raiz, s, true);
		try {
			byte[] d = MessageDigest.getInstance("SHA-256").digest(s.toString().getBytes(StandardCharsets.UTF_8));
			StringBuilder h = new StringBuilder();
			for (byte b : d) {
				h.append(String.format("%02x", b));
			}
			return h.toString();
		} catch (NoSuchAlgorithmException e) {
			throw new IllegalStateException(e);
		}
	}

	private static void canonico(Element e, StringBuilder s, boolean raiz) {
		s.append('<').append(e.getTagName());
		NamedNodeMap atributos = e.getAttributes();
		TreeMap<String, String> ordenados = new TreeMap<>();
		for (int i = 0; i < atributos.getLength(); i++) {
			Node a = atributos.item(i);
			if (!(raiz && ATRIBUTO_HASH.equals(a.getNodeName()))) {
				ordenados.put(a.getNodeName(), a.getNodeValue());
			}
		}
		ordenados.forEach((k, v) -> s.append('\u0001').append(k).append('=').append(v));
		s.append('>');
		NodeList filhos = e.getChildNodes();
		for (int i = 0; i < filhos.getLength(); i++) {
			Node n = filhos.item(i);
			if (n instanceof Element) {
				canonico((Element) n, s, false);
			} else if (n.getNodeType() == Node.TEXT_NODE || n.getNodeType() == Node.CDATA_SECTION_NODE) {
				String t = n.getNodeValue();
				if (!t.trim().isEmpty() || !temElementos(e)) {
					s.append(t);
				}
			}
		}
		s.append("</").append(e.getTagName()).append('>');
	}

	private static boolean temElementos(Element e) {
		NodeList filhos = e.getChildNodes();
		for (int i = 0; i < filhos.getLength(); i++) {
			if (filhos.item(i) instanceof Element) {
				return true;
			}
		}
		return false;
	}

	// ---- reading

	private static Element leRaiz(File arquivo) throws RepositorioXMLException, HashInvalidoException {
		if (!arquivo.isFile()) {
			throw new RepositorioXMLException("Arquivo n\u00e3o encontrado: " + arquivo);
		}
		Document doc;
		try {
			DocumentBuilder b = fabrica().newDocumentBuilder();
			doc = b.parse(arquivo);
		} catch (IOException | SAXException | ParserConfigurationException e) {
			throw new RepositorioXMLException("Erro ao ler " + arquivo + ": " + e.getMessage(), e);
		}
		Element raiz = doc.getDocumentElement();
		if (!RAIZ.equals(raiz.getTagName()) || !hash(raiz).equals(raiz.getAttribute(ATRIBUTO_HASH))) {
			throw new HashInvalidoException("O arquivo " + arquivo.getName() + " foi alterado fora do programa.");
		}
		return raiz;
	}

	/** The class name stored at the root of the file. */
	public static String getNomeClasse(File arquivo) throws RepositorioXMLException, HashInvalidoException {
		return leRaiz(arquivo).getAttribute(ATRIBUTO_CLASSE);
	}

	/** Fills the object from the file (checking the file's hash first). */
	public static void carregar(File arquivo, ObjetoNegocio destino) throws RepositorioXMLException, HashInvalidoException {
		Element raiz = leRaiz(arquivo);
		try {
			le(raiz, destino);
		} catch (ReflectiveOperationException | RuntimeException e) {
			throw new RepositorioXMLException("Erro ao ler " + arquivo + ": " + e, e);
		}
	}

	/** A new object of the class (no-argument constructor) filled from the file. */
	public static <T extends ObjetoNegocio> T recuperar(File arquivo, Class<T> classe) throws RepositorioXMLException,
			HashInvalidoException {
		T objeto;
		try {
			objeto = classe.getDeclaredConstructor().newInstance();
		} catch (ReflectiveOperationException e) {
			throw new RepositorioXMLException("N\u00e3o foi poss\u00edvel criar " + classe.getName(), e);
		}
		carregar(arquivo, objeto);
		return objeto;
	}

	private static Field campo(Class<?> classe, String nome) {
		for (Class<?> c = classe; c != null && c != Object.class; c = c.getSuperclass()) {
			try {
				Field f = c.getDeclaredField(nome);
				f.setAccessible(true);
				return f;
			} catch (NoSuchFieldException e) {
				// try the superclass
			}
		}
		return null;
	}

	private static ObjetoNegocio instancia(String nomeClasse) {
		try {
			return (ObjetoNegocio) Class.forName(nomeClasse).getDeclaredConstructor().newInstance();
		} catch (ReflectiveOperationException | RuntimeException | LinkageError e) {
			return null;
		}
	}

	private static void le(Element elemento, ObjetoNegocio objeto) throws ReflectiveOperationException {
		boolean colecaoLimpa = false;
		NodeList filhos = elemento.getChildNodes();
		for (int i = 0; i < filhos.getLength(); i++) {
			if (!(filhos.item(i) instanceof Element)) {
				continue;
			}
			Element e = (Element) filhos.item(i);
			if (objeto instanceof Colecao && ITEM.equals(e.getTagName())) {
				Colecao colecao = (Colecao) objeto;
				if (!colecaoLimpa) {
					colecao.clear();
					colecaoLimpa = true;
				}
				leItem(e, colecao);
				continue;
			}
			Field f = campo(objeto.getClass(), e.getTagName());
			if (f == null) {
				continue;
			}
			Object valor = f.get(objeto);
			if (valor instanceof Informacao) {
				((Informacao) valor).setConteudo(e.getTextContent());
			} else if (ObjetoNegocio.class.isAssignableFrom(f.getType())) {
				if (valor == null && !Modifier.isFinal(f.getModifiers())) {
					valor = instancia(e.getAttribute(ATRIBUTO_CLASSE));
					if (valor != null) {
						f.set(objeto, valor);
					}
				}
				if (valor instanceof ObjetoNegocio) {
					le(e, (ObjetoNegocio) valor);
				}
			} else if (valor instanceof Object[]) {
				leEntradas(e, (Object[]) valor);
			}
		}
	}

	/** Fills the entries of an array, in order, from the <item> elements. */
	private static void leEntradas(Element elemento, Object[] entradas) throws ReflectiveOperationException {
		int indice = 0;
		NodeList filhos = elemento.getChildNodes();
		for (int i = 0; i < filhos.getLength() && indice < entradas.length; i++) {
			if (!(filhos.item(i) instanceof Element) || !ITEM.equals(((Element) filhos.item(i)).getTagName())) {
				continue;
			}
			Element item = (Element) filhos.item(i);
			Object entrada = entradas[indice];
			if (entrada == null && item.hasAttribute(ATRIBUTO_CLASSE)
					&& ObjetoNegocio.class.isAssignableFrom(entradas.getClass().getComponentType())) {
				entrada = instancia(item.getAttribute(ATRIBUTO_CLASSE));
				entradas[indice] = entrada;
			}
			if (entrada instanceof Informacao) {
				((Informacao) entrada).setConteudo(item.getTextContent());
			} else if (entrada instanceof ObjetoNegocio) {
				le(item, (ObjetoNegocio) entrada);
			}
			indice++;
		}
	}

	@SuppressWarnings("unchecked")
	private static void leItem(Element e, Colecao colecao) throws ReflectiveOperationException {
		ObjetoNegocio item = null;
		String classeGravada = e.getAttribute(ATRIBUTO_CLASSE);
		if (colecao.getNomeClasse() == null || colecao.getNomeClasse().equals(classeGravada)) {
			try {
				int indice = colecao.novoObjeto();
				if (indice >= 0) {
					item = (ObjetoNegocio) colecao.recuperarLista().get(indice);
				}
			} catch (RuntimeException ex) {
				item = null;
			}
		}
		if (item == null) {
			item = instancia(classeGravada);
			if (item == null) {
				return;
			}
			colecao.add(item);
		}
		le(e, item);
	}
}
