package serpro.ppgd;

import java.awt.Component;
import java.awt.Container;
import java.io.File;
import java.io.IOException;
import java.io.UncheckedIOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.List;

import javax.swing.AbstractButton;
import javax.swing.JLabel;
import javax.swing.text.JTextComponent;

import com.lowagie.text.pdf.PdfReader;
import com.lowagie.text.pdf.parser.PdfTextExtractor;

import classes.CalculadoraHash;
import classes.EstadoChecksum;
import classes.TipoDeclaracao;
import serpro.ppgd.gui.xbeans.JEditCampo;
import serpro.ppgd.gui.xbeans.JEditTexto;
import serpro.ppgd.irpf.DeclaracaoIRPF;
import serpro.ppgd.irpf.IRPFFacade;
import serpro.ppgd.irpf.IdentificadorDeclaracao;
import serpro.ppgd.irpf.contribuinte.Contribuinte;
import serpro.ppgd.itr.ITRFacade;
import serpro.ppgd.itr.declaracao.DeclaracaoITR;
import serpro.ppgd.negocio.Colecao;
import serpro.ppgd.negocio.ElementoTabela;
import serpro.ppgd.negocio.Informacao;
import serpro.ppgd.negocio.Logico;
import serpro.ppgd.negocio.ObjetoNegocio;

/**
 * What the tests share: a data folder of their own, a declaration created and opened as the
 * new-declaration screens do, and the components of a screen, typed into as the user does.
 */
public final class Testes {

	public static final String CPF = "11144477735";

	private Testes() {
	}

	/** A new, empty data folder for the programs (the system property ppgd.dados). */
	public static File pastaDados() {
		try {
			File pasta = Files.createTempDirectory("ppgd").toFile();
			System.setProperty("ppgd.dados", pasta.getPath());
			return pasta;
		} catch (IOException e) {
			throw new UncheckedIOException(e);
		}
	}

	/** A new income declaration of the kind and CPF, of FULANO DE TAL, created in the data folder. */
	public static IdentificadorDeclaracao criar(TipoDeclaracao tipo, String cpf) {
		IdentificadorDeclaracao id = new IdentificadorDeclaracao();
		id.getCpf().setConteudo(cpf);
		id.getNome().setConteudo("FULANO DE TAL");
		id.getTipoDeclaracaoAES().setConteudo(tipo.getCodigo());
		IRPFFacade.criarDeclaracao(id);
		return id;
	}

	/** The same, in a new data folder. */
	public static IdentificadorDeclaracao criar() {
		pastaDados();
		return criar(TipoDeclaracao.AJUSTE, CPF);
	}

	/** The same, in a new data folder, opened. */
	public static DeclaracaoIRPF abrir(TipoDeclaracao tipo, String cpf) {
		pastaDados();
		IRPFFacade.abreDeclaracao(criar(tipo, cpf));
		return IRPFFacade.getInstancia().getDeclaracao();
	}

	public static DeclaracaoIRPF abrir() {
		return abrir(TipoDeclaracao.AJUSTE, CPF);
	}

	/** The contributor's identification, complete (a declaration that has it has no errors). */
	public static void identificacao(Contribuinte c) {
		c.getNaturezaOcupacao().setConteudo("11");
		c.getOcupacaoPrincipal().setConteudo("110");
		c.getDataNascimento().setConteudo("10031970");
		c.getLogradouro().setConteudo("RUA DAS FLORES");
		c.getBairro().setConteudo("CENTRO");
		c.getUf().setConteudo("DF");
		c.getMunicipio().setConteudo("5300108");
		c.getCep().setConteudo("70000000");
	}

	/** A new item added to the collection. */
	public static <T extends ObjetoNegocio> T novoItem(Colecao colecao) {
		return (T) colecao.recuperarLista().get(colecao.novoObjeto());
	}

	/** A GCAP demonstrative file as the capital gains program writes it: the content hashed. */
	public static File demonstrativoGcap(File arquivo, String conteudo) throws IOException {
		String carga = "01022013103000";
		CalculadoraHash hash = new CalculadoraHash();
		hash.atualizar(conteudo + carga, (conteudo + carga).length(), new EstadoChecksum());
		Files.write(arquivo.toPath(), ("<gcap><demonstrativo>" + conteudo + "</demonstrativo><dataHoraCarga>" + carga
				+ "</dataHoraCarga><hashDemonstrativo><string>" + hash.getHash() + "</string></hashDemonstrativo></gcap>")
				.getBytes(StandardCharsets.ISO_8859_1));
		return arquivo;
	}

	/** A new rural-land declaration, opened and filled as the fichas do (FAZENDA BOA VISTA, JOSE DA SILVA). */
	public static DeclaracaoITR novaItr(String nirf, String retificadora) throws Exception {
		serpro.ppgd.itr.IdentificadorDeclaracao id = new serpro.ppgd.itr.IdentificadorDeclaracao();
		id.getNirf().setConteudo(nirf);
		id.getRetificadora().setConteudo(retificadora);
		if (Logico.SIM.equals(retificadora)) {
			id.getNumeroReciboDeclaracaoAnterior().setConteudo("123456789012");
		}
		ITRFacade.criarDeclaracao(id);
		ITRFacade.abreDeclaracao(id);
		DeclaracaoITR dec = ITRFacade.getDeclaracaoAberta();
		dec.getImovel().getNomeImovel().setConteudo("FAZENDA BOA VISTA");
		dec.getImovel().getAreaTotal().setConteudo("1.000,0");
		dec.getImovel().getUf().setConteudo("GO");
		dec.getImovel().getMunicipio().setConteudo("9373");
		dec.getImovel().getTipoLogradouro().setConteudo((ElementoTabela) dec.getImovel().getTipoLogradouro().getColecaoElementoTabela().get(2));
		dec.getContribuinte().getTipoLogradouro().setConteudo((ElementoTabela) dec.getContribuinte().getTipoLogradouro().getColecaoElementoTabela().get(0));
		dec.getContribuinte().getNi().setConteudo(CPF);
		dec.getContribuinte().getNomeContribuinte().setConteudo("JOSE DA SILVA");
		dec.getCalculoImposto().getValorTotalImovel().setConteudo("1.000.000,00");
		return dec;
	}

	/** The component and all inside it, depth first. */
	public static List<Component> componentes(Component c) {
		List<Component> todos = new ArrayList<Component>();
		todos.add(c);
		if (c instanceof Container) {
			for (Component filho : ((Container) c).getComponents()) {
				todos.addAll(componentes(filho));
			}
		}
		return todos;
	}

	/** The first component of the kind in the component, or null. */
	public static <T> T achar(Component c, Class<T> tipo) {
		return componentes(c).stream().filter(tipo::isInstance).map(tipo::cast).findFirst().orElse(null);
	}

	/** The field of the screen bound to the information, or null. */
	public static JEditCampo campo(Component painel, Informacao informacao) {
		return componentes(painel).stream().filter(c -> c instanceof JEditCampo && ((JEditCampo) c).getInformacao() == informacao)
				.map(JEditCampo.class::cast).findFirst().orElse(null);
	}

	/** The button or option of the text. */
	public static AbstractButton botao(Component painel, String texto) {
		return componentes(painel).stream().filter(c -> c instanceof AbstractButton && texto.equals(((AbstractButton) c).getText()))
				.map(AbstractButton.class::cast).findFirst().orElse(null);
	}

	/** The texts of the visible labels. */
	public static List<String> textos(Component painel) {
		List<String> textos = new ArrayList<String>();
		for (Component c : componentes(painel)) {
			if (c instanceof JLabel && c.isVisible()) {
				textos.add(((JLabel) c).getText());
			}
		}
		return textos;
	}

	/** Types the text in the field and leaves it. */
	public static void digitar(JEditCampo campo, String texto) {
		((JTextComponent) campo.getComponenteEditor()).setText(texto);
		((JEditTexto) campo).tomaConteudo();
	}

	public static void digitar(Component painel, Informacao informacao, String texto) {
		digitar(campo(painel, informacao), texto);
	}

	/** The text of the PDF's pages. */
	public static String textoPdf(File pdf) throws IOException {
		PdfReader leitor = new PdfReader(pdf.getPath());
		StringBuilder texto = new StringBuilder();
		for (int i = 1; i <= leitor.getNumberOfPages(); i++) {
			texto.append(new PdfTextExtractor(leitor).getTextFromPage(i)).append('\n');
		}
		leitor.close();
		return texto.toString();
	}
}
