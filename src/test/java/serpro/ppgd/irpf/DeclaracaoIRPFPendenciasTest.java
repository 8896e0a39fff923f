package serpro.ppgd.irpf;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;
import static serpro.ppgd.Testes.abrir;
import static serpro.ppgd.Testes.novoItem;

import java.util.List;

import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;

import classes.TipoDeclaracao;
import serpro.ppgd.irpf.bens.Bem;
import serpro.ppgd.irpf.dependentes.Dependente;
import serpro.ppgd.irpf.herdeiros.Herdeiro;
import serpro.ppgd.irpf.pagamentos.Pagamento;
import serpro.ppgd.negocio.Informacao;
import serpro.ppgd.negocio.Pendencia;
import serpro.ppgd.negocio.util.FabricaUtilitarios;

/** The checks of the fichas as the pendency list reports them, with their severities. */
class DeclaracaoIRPFPendenciasTest {

	private DeclaracaoIRPF declaracao;

	@BeforeEach
	void novaDeclaracao() {
		declaracao = abrir();
	}

	/** The severity of the pendency of the field, 0 when it has none. */
	private byte severidade(Informacao campo) {
		byte maior = 0;
		for (Pendencia p : (List<Pendencia>) FabricaUtilitarios.verificarPendencias(declaracao)) {
			if (p.getCampoInformacao() == campo && p.getSeveridade() > maior) {
				maior = p.getSeveridade();
			}
		}
		return maior;
	}

	@Test
	void identificacaoDoContribuinteEDoDeclarante() {
		IdentificadorDeclaracao id = declaracao.getIdentificadorDeclaracao();
		assertEquals(3, severidade(declaracao.getContribuinte().getNaturezaOcupacao()));
		declaracao.getContribuinte().getNaturezaOcupacao().setConteudo("11");
		assertEquals(0, severidade(declaracao.getContribuinte().getNaturezaOcupacao()));
		assertEquals(3, severidade(declaracao.getContribuinte().getOcupacaoPrincipal()));
		declaracao.getContribuinte().getNaturezaOcupacao().setConteudo("61");
		assertEquals(0, severidade(declaracao.getContribuinte().getOcupacaoPrincipal()));

		// the previous receipt number: a warning while blank, an error when typed wrong
		assertEquals(2, severidade(id.getNumeroReciboDecAnterior()));
		id.getNumeroReciboDecAnterior().setConteudo("123456789012");
		assertEquals(3, severidade(id.getNumeroReciboDecAnterior()));
		id.getNumeroReciboDecAnterior().setConteudo("123456789001");
		assertEquals(0, severidade(id.getNumeroReciboDecAnterior()));

		// what the new declaration dialog checks: a name without ESPÓLIO
		IdentificadorDeclaracao nova = new IdentificadorDeclaracao();
		nova.getNome().setConteudo("ESPÓLIO DE FULANO");
		assertFalse(nova.getNome().isValido());
	}

	@Test
	void dependentesPagamentosEBens() {
		Dependente primeiro = novoItem(declaracao.getDependentes());
		Dependente segundo = novoItem(declaracao.getDependentes());
		primeiro.getCpfDependente().setConteudo("52998224725");
		segundo.getCpfDependente().setConteudo("52998224725");
		assertEquals(3, severidade(segundo.getCpfDependente()));
		segundo.getCpfDependente().setConteudo("39053344705");
		assertEquals(0, severidade(segundo.getCpfDependente()));

		// a medical payment with no beneficiary name is a warning; for a dependent, the name must be listed
		Pagamento pagamento = novoItem(declaracao.getPagamentos());
		pagamento.getCodigo().setConteudo("10");
		pagamento.getValorPago().setConteudo("800,00");
		assertEquals(2, severidade(pagamento.getNomeBeneficiario()));
		pagamento.getTipo().setConteudo(Pagamento.TIPO_DEPENDENTE);
		pagamento.getDependenteOuAlimentando().setConteudo("OUTRA PESSOA");
		assertEquals(3, severidade(pagamento.getDependenteOuAlimentando()));
		primeiro.getNome().setConteudo("OUTRA PESSOA");
		assertEquals(0, severidade(pagamento.getDependenteOuAlimentando()));
		pagamento.getParcelaNaoDedutivel().setConteudo("900,00");
		assertEquals(3, severidade(pagamento.getValorPago()));

		// changing the code clears what belongs to the previous code
		pagamento.getCodigo().setConteudo("01");
		assertTrue(pagamento.getValorPago().isVazio());
		assertEquals(Pagamento.TIPO_PADRAO, pagamento.getTipo().naoFormatado());

		Bem bem = novoItem(declaracao.getBens());
		bem.getCodigo().setConteudo("62");
		assertEquals(3, severidade(bem.getPais()));
	}

	@Test
	void paiDependenteAntesDaDataDeNascimentoDoContribuinte() {
		Dependente pai = novoItem(declaracao.getDependentes());
		pai.getCodigo().setConteudo("31");
		pai.getDataNascimento().setConteudo("10/05/1950");
		assertTrue(pai.getDataNascimento().isValido());
	}

	@Test
	void espolioESaidaTemSeusProprios() {
		declaracao = abrir(TipoDeclaracao.ESPOLIO, "52998224725");
		assertTrue(declaracao.getIdentificadorDeclaracao().isEspolio());
		assertEquals(3, severidade(declaracao.getContribuinte().getAnoObito()));
		Herdeiro herdeiro = novoItem(declaracao.getHerdeiros());
		Herdeiro outro = novoItem(declaracao.getHerdeiros());
		herdeiro.getNiHerdeiro().setConteudo("39053344705");
		outro.getNiHerdeiro().setConteudo("39053344705");
		assertEquals(3, severidade(outro.getNiHerdeiro()));

		declaracao = abrir(TipoDeclaracao.SAIDA, "39053344705");
		declaracao.getRendPFTitular().getDezembro().getPessoaFisica().setConteudo("1.000,00");
		declaracao.getSaida().getDtCondicaoNaoResidente().setConteudo("15/06/" + serpro.ppgd.negocio.ConstantesGlobais.ANO_BASE);
		assertTrue(declaracao.getRendPFTitular().getDezembro().isVazio());
		declaracao.getSaida().getDtCondicaoNaoResidente().setConteudo("15/06/2001");
		assertEquals(3, severidade(declaracao.getSaida().getDtCondicaoNaoResidente()));
	}
}
