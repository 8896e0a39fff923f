package serpro.ppgd.irpf.gui.contribuinte;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertNotNull;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.awt.Component;
import java.awt.Container;
import java.awt.event.KeyEvent;

import javax.swing.JComboBox;
import javax.swing.JTextField;

import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;

import classes.TipoDeclaracao;
import serpro.ppgd.gui.xbeans.JEditCampo;
import serpro.ppgd.gui.xbeans.JEditTexto;
import serpro.ppgd.irpf.IRPFFacade;
import serpro.ppgd.irpf.IdentificadorDeclaracao;
import serpro.ppgd.irpf.contribuinte.Contribuinte;
import serpro.ppgd.negocio.ElementoTabela;
import serpro.ppgd.negocio.Informacao;
import serpro.ppgd.negocio.Logico;

/** The identification screens of the older version edit the open declaration's contributor. */
class IdentificacaoContribuinteTest {

	private Contribuinte contribuinte;

	@BeforeEach
	void declaracaoAberta() {
		abrir(TipoDeclaracao.AJUSTE, "11144477735");
	}

	private void abrir(TipoDeclaracao tipo, String cpf) {
		System.setProperty("ppgd.dados", System.getProperty("java.io.tmpdir") + "/irpf-identificacao-test");
		IdentificadorDeclaracao id = new IdentificadorDeclaracao();
		id.getCpf().setConteudo(cpf);
		id.getNome().setConteudo("FULANO DE TAL");
		id.getTipoDeclaracaoAES().setConteudo(tipo.getCodigo());
		IRPFFacade.criarDeclaracao(id);
		IRPFFacade.abreDeclaracao(id);
		contribuinte = IRPFFacade.getInstancia().getDeclaracao().getContribuinte();
	}

	private static JEditCampo campo(Container painel, Informacao informacao) {
		for (Component c : painel.getComponents()) {
			if (c instanceof JEditCampo && ((JEditCampo) c).getInformacao() == informacao) {
				return (JEditCampo) c;
			}
			if (c instanceof Container) {
				JEditCampo achado = campo((Container) c, informacao);
				if (achado != null) {
					return achado;
				}
			}
		}
		return null;
	}

	private static void digitar(JEditCampo campo, String texto) {
		((JTextField) campo.getComponenteEditor()).setText(texto);
		((JEditTexto) campo).tomaConteudo();
	}

	@Test
	void enderecoNoBrasilComMunicipiosDaUf() {
		PainelEnderecoBrasil painel = new PainelEnderecoBrasil();
		digitar(campo(painel, contribuinte.getLogradouro()), "RUA DAS FLORES");
		assertEquals("RUA DAS FLORES", contribuinte.getLogradouro().naoFormatado());

		assertNotNull(campo(painel, contribuinte.getMunicipio()));
		contribuinte.getUf().setConteudo("SP");
		boolean saoPaulo = false;
		for (Object e : contribuinte.getMunicipio().getColecaoElementoTabela()) {
			saoPaulo |= "3550308".equals(((ElementoTabela) e).getConteudo(0));
		}
		assertTrue(saoPaulo);
		contribuinte.getUf().setConteudo("EX");
		assertTrue(contribuinte.getMunicipio().getColecaoElementoTabela().isEmpty());
	}

	@Test
	void municipiosSeguemAUfEscolhidaSemAbrirALista() {
		PainelEnderecoBrasil painel = new PainelEnderecoBrasil();
		JComboBox<?> uf = (JComboBox<?>) campo(painel, contribuinte.getUf()).getComponenteEditor();
		JComboBox<?> municipios = (JComboBox<?>) campo(painel, contribuinte.getMunicipio()).getComponenteEditor();
		for (int i = 1; i < uf.getItemCount(); i++) {
			if ("DF".equals(((ElementoTabela) uf.getItemAt(i)).getConteudo(0))) {
				uf.setSelectedIndex(i);
			}
		}
		assertEquals("DF", contribuinte.getUf().naoFormatado());
		assertTrue(municipios.getItemCount() > 1, "the UF's municipalities besides the blank entry");
	}

	@Test
	void cepDigitadoValeParaOComandoDoTeclado() {
		JTextField cep = (JTextField) campo(new PainelEnderecoBrasil(), contribuinte.getCep()).getComponenteEditor();
		cep.setText("70000000");
		// F5 (Verificar Pendências) while the cursor is still in the field
		cep.dispatchEvent(new KeyEvent(cep, KeyEvent.KEY_PRESSED, 0, 0, KeyEvent.VK_F5, KeyEvent.CHAR_UNDEFINED));
		assertEquals("70000000", contribuinte.getCep().naoFormatado());
	}

	@Test
	void tipoDeLogradouroEscolhidoNaLista() {
		JEditCampo tipo = null;
		for (JEditCampo c : campos(new PainelEnderecoBrasil())) {
			if ("Tipo de logradouro".equals(c.getInformacao().getNomeCampo())) {
				tipo = c;
			}
		}
		JComboBox<?> lista = (JComboBox<?>) tipo.getComponenteEditor();
		for (int i = 0; i < lista.getItemCount(); i++) {
			if (lista.getItemAt(i) != null && "AVENIDA".equals(lista.getItemAt(i).toString())) {
				lista.setSelectedIndex(i);
			}
		}
		assertEquals("AVENIDA", tipo.getInformacao().naoFormatado());
	}

	private static java.util.List<JEditCampo> campos(Container painel) {
		java.util.List<JEditCampo> campos = new java.util.ArrayList<JEditCampo>();
		for (Component c : painel.getComponents()) {
			if (c instanceof JEditCampo) {
				campos.add((JEditCampo) c);
			} else if (c instanceof Container) {
				campos.addAll(campos((Container) c));
			}
		}
		return campos;
	}

	@Test
	void enderecoNoExteriorEReciboAnterior() {
		PainelEnderecoExterior exterior = new PainelEnderecoExterior();
		digitar(campo(exterior, contribuinte.getCidade()), "LISBOA");
		assertEquals("LISBOA", contribuinte.getCidade().naoFormatado());
		assertNotNull(campo(exterior, contribuinte.getPais()));

		PainelReciboAnterior recibo = new PainelReciboAnterior();
		assertNotNull(campo(recibo, contribuinte.getNumeroReciboDecAnterior()));
		PainelReciboRetif retificada = new PainelReciboRetif();
		assertNotNull(campo(retificada, contribuinte.getNumReciboDecRetif()));
	}

	@Test
	void aTelaDeIdentificacaoSegueOTipoDaDeclaracao() {
		assertNotNull(componente(new PainelEscolheContribuinte(), PainelContribuinte.class));
		abrir(TipoDeclaracao.ESPOLIO, "52998224725");
		PainelEscolheContribuinte escolhe = new PainelEscolheContribuinte();
		assertNotNull(componente(escolhe, PainelContribuinteEspolio2010.class));
		assertEquals("Identifica\u00e7\u00e3o do Contribuinte", escolhe.getTitulo());
	}

	@Test
	void identificacaoDoEspolio() {
		abrir(TipoDeclaracao.ESPOLIO, "52998224725");
		PainelContribuinteEspolio2010 painel = new PainelContribuinteEspolio2010();
		assertEquals("Identifica\u00e7\u00e3o do Contribuinte", painel.getTitulo());
		digitar(campo(painel, contribuinte.getAnoObito()), "2012");
		assertEquals("2012", contribuinte.getAnoObito().naoFormatado());
		assertNotNull(campo(painel, contribuinte.getLogradouro()));
		assertNotNull(campo(painel, IRPFFacade.getInstancia().getIdDeclaracaoAberto().getNome()));

		// the answers flip the address and the receipt shown
		PainelEnderecoExterior exterior = componente(painel, PainelEnderecoExterior.class);
		contribuinte.getExterior().setConteudo(Logico.SIM);
		assertTrue(exterior.isVisible());
		contribuinte.getExterior().setConteudo(Logico.NAO);
		assertFalse(exterior.isVisible());
		PainelReciboRetif retificada = componente(painel, PainelReciboRetif.class);
		contribuinte.getDeclaracaoRetificadora().setConteudo(Logico.SIM);
		assertTrue(retificada.isVisible());
	}

	private static <T extends Component> T componente(Container painel, Class<T> tipo) {
		for (Component c : painel.getComponents()) {
			if (tipo.isInstance(c)) {
				return tipo.cast(c);
			}
			if (c instanceof Container) {
				T achado = componente((Container) c, tipo);
				if (achado != null) {
					return achado;
				}
			}
		}
		return null;
	}
}
