package classes;

import java.lang.reflect.Method;
import java.util.ArrayDeque;
import java.util.Deque;
import java.util.List;

import org.xml.sax.SAXException;

import serpro.ppgd.irpf.ganhosdecapital.GanhosDeCapital;
import serpro.ppgd.negocio.Colecao;
import serpro.ppgd.negocio.Informacao;
import serpro.ppgd.negocio.ObjetoNegocio;

/**
 * Fills the capital gains of the declaration from the elements of a GCAP demonstrative file. The
 * elements are named after the model: inside &lt;demonstrativo&gt;, &lt;declarante&gt; holds the fields of
 * the declarant the import added last (cpf, nome, dataInicioPermanencia, ...), and
 * &lt;bensImoveis&gt;, &lt;bensMoveis&gt; and &lt;participacoesSocietarias&gt; hold one element per item. An
 * element named after a part of the current object (dadosApuracao, consolidacao) is that part, one
 * named after a list (colCPGC, colReforma, colGCapQuota) holds one element per new item of the
 * list, and one named after a field takes the element's text. Elements outside
 * &lt;demonstrativo&gt; (the load time, the hash) are not data.
 */
public final class CapitalImportListener {

	/** What an open element stands for: an object, a list, a field, or nothing. */
	private final Deque<Object> pilha = new ArrayDeque<Object>();

	private final GanhosDeCapital ganhosDeCapital;

	public CapitalImportListener(GanhosDeCapital ganhosDeCapital) {
		this.ganhosDeCapital = ganhosDeCapital;
	}

	void inicioElemento(String nome) throws SAXException {
		Object atual = pilha.peek();
		Object novo = null;
		if ("demonstrativo".equals(nome)) {
			novo = ganhosDeCapital;
		} else if (atual instanceof Colecao) {
			Colecao colecao = (Colecao) atual;
			novo = colecao.recuperarLista().get(colecao.novoObjeto());
		} else if (atual == ganhosDeCapital && "declarante".equals(nome)) {
			List declarantes = ganhosDeCapital.getDeclarantes().recuperarLista();
			novo = declarantes.get(declarantes.size() - 1);
		} else if (atual instanceof ObjetoNegocio) {
			novo = parte((ObjetoNegocio) atual, nome);
		}
		pilha.push(novo == null ? Boolean.FALSE : novo);
	}

	void fimElemento(String nome, String texto) throws SAXException {
		Object atual = pilha.pop();
		if (atual instanceof Informacao) {
			((Informacao) atual).setConteudo(texto);
		}
	}

	/** The part (object, list or field) of the object that its getter names. */
	private static Object parte(ObjetoNegocio objeto, String nome) throws SAXException {
		try {
			Method getter = objeto.getClass().getMethod("get" + Character.toUpperCase(nome.charAt(0)) + nome.substring(1));
			if (getter.getParameterTypes().length == 0
					&& (ObjetoNegocio.class.isAssignableFrom(getter.getReturnType()) || Informacao.class.isAssignableFrom(getter.getReturnType()))) {
				return getter.invoke(objeto);
			}
		} catch (NoSuchMethodException e) {
			// not a part of the object: its content is not read
		} catch (ReflectiveOperationException e) {
			throw new SAXException("Elemento " + nome + " inv\u00e1lido.", e);
		}
		return null;
	}
}
