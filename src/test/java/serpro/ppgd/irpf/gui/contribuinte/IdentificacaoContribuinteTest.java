package serpro.ppgd.irpf.gui.contribuinte;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertNotNull;
import static org.junit.jupiter.api.Assertions.assertTrue;
import static serpro.ppgd.Testes.CPF;
import static serpro.ppgd.Testes.achar;
import static serpro.ppgd.Testes.campo;
import static serpro.ppgd.Testes.componentes;
import static serpro.ppgd.Testes.digitar;

import java.awt.Component;
import java.awt.event.KeyEvent;

import javax.swing.JComboBox;
import javax.swing.JTextField;

import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;

import classes.TipoDeclaracao;
import serpro.ppgd.Testes;
import serpro.ppgd.gui.xbeans.JEditCampo;
import serpro.ppgd.irpf.contribuinte.Contribuinte;
import serpro.ppgd.negocio.ElementoTabela;
import serpro.ppgd.negocio.Logico;

/** The identification screens of the older version edit the open declaration's contributor. */
class IdentificacaoContribuinteTest {

	private Contribuinte contribuinte;

	@BeforeEach
	void declaracaoAberta() {
		abrir(TipoDeclaracao.AJUSTE, CPF);
	}

	private void abrir(TipoDeclaracao tipo, String cpf) {
		contribuinte = Testes.abrir(tipo, cpf).getContribuinte();
	}

	@Test
	void enderecoNoBrasilComMunicipiosDaUf() {
		PainelEnderecoBrasil painel = new PainelEnderecoBrasil();
		digitar(painel, contribuinte.getLogradouro(), "RUA DAS FLORES");
		assertEquals("RUA DAS FLORES", contribuinte.getLogradouro().naoFormatado());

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
		for (Component c : componentes(new PainelEnderecoBrasil())) {
			if (c instanceof JEditCampo && "Tipo de logradouro".equals(((JEditCampo) c).getInformacao().getNomeCampo())) {
				tipo = (JEditCampo) c;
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

	@Test
	void enderecoNoExterior() {
		digitar(new PainelEnderecoExterior(), contribuinte.getCidade(), "LISBOA");
		assertEquals("LISBOA", contribuinte.getCidade().naoFormatado());
	}

	@Test
	void aTelaDeIdentificacaoSegueOTipoDaDeclaracao() {
		assertNotNull(achar(new PainelEscolheContribuinte(), PainelContribuinte.class));
		abrir(TipoDeclaracao.ESPOLIO, "52998224725");
		PainelEscolheContribuinte escolhe = new PainelEscolheContribuinte();
		assertNotNull(achar(escolhe, PainelContribuinteEspolio2010.class));
	}

	@Test
	void identificacaoDoEspolio() {
		abrir(TipoDeclaracao.ESPOLIO, "52998224725");
		PainelContribuinteEspolio2010 painel = new PainelContribuinteEspolio2010();
		digitar(painel, contribuinte.getAnoObito(), "12");
		assertEquals("2012", contribuinte.getAnoObito().naoFormatado());

		// the answers flip the address and the receipt shown
		PainelEnderecoExterior exterior = achar(painel, PainelEnderecoExterior.class);
		contribuinte.getExterior().setConteudo(Logico.SIM);
		assertTrue(exterior.isVisible());
		contribuinte.getExterior().setConteudo(Logico.NAO);
		assertFalse(exterior.isVisible());
		PainelReciboRetif retificada = achar(painel, PainelReciboRetif.class);
		contribuinte.getDeclaracaoRetificadora().setConteudo(Logico.SIM);
		assertTrue(retificada.isVisible());
	}
}
